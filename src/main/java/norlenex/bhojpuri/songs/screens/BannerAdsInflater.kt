/*
 * Inflates the banner ad layout binding as a three-argument function, so it can be passed wherever
 * an inflater callback is expected.
 */
package norlenex.bhojpuri.songs.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import norlenex.bhojpuri.songs.databinding.BannerAdsLayoutBinding

/*** VideoPlayScreen() ***/

internal object BannerAdsInflater : Function3<LayoutInflater, ViewGroup?, Boolean, BannerAdsLayoutBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BannerAdsLayoutBinding = BannerAdsLayoutBinding.inflate(
        inflater,
        parent,
        attachToParent
    )
}
