// Stand-in for the Google Mobile Ads SDK (not rebuilt here): the members AdsManager calls. Every request
// is filled, on the main looper, a banner with a plain "Ad" box, unless a test sets AdRequest.fail.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    internal fun answer(loaded: () -> Unit, failed: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).post { if (fail) failed(LoadAdError()) else loaded() }
    }

    companion object {
        var fail = false
    }
}

class LoadAdError

class AdSize(val height: Int) {
    companion object {
        val BANNER = AdSize(50)
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
}

class AdView(context: Context) : TextView(context) {
    var adUnitId = ""
    var adListener: AdListener? = null

    init {
        text = "Ad"
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.LTGRAY)
    }

    fun setAdSize(size: AdSize) {
        minHeight = (size.height * resources.displayMetrics.density).toInt()
    }

    fun loadAd(request: AdRequest) =
        request.answer({ adListener?.onAdLoaded() }, { adListener?.onAdFailedToLoad(it) })
}
