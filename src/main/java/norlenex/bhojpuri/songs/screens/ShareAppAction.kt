/*
 * Opens the system share chooser with the app name and a store link built from the package name,
 * and shows a short toast if sharing throws.
 */
package norlenex.bhojpuri.songs.screens

import android.content.Intent
import android.widget.Toast
import norlenex.bhojpuri.songs.MainActivity
import norlenex.bhojpuri.songs.R

/*** VideoPlayScreen() ***/

internal class ShareAppAction(
    private val context: MainActivity
) : Function0<Unit> {

    fun shareApp(activity: MainActivity) = try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Download Now\nhttps://play.google.com/store/apps/details?id=${activity.packageName}"
        )
        // The chooser lets the user pick a target app, and any exception thrown while starting it
        // falls through to the catch.
        activity.startActivity(Intent.createChooser(shareIntent, "choose one"))
    } catch (e: Exception) {
        Toast.makeText(activity,"Unable To Share App!", Toast.LENGTH_SHORT).show()
    }

    override fun invoke() {
        shareApp(context)
    }

}
