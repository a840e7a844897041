/*
 * Does nothing with the link and shorts flag, serving only the preview.
 */
package norlenex.bhojpuri.songs.screens

/*** PreviewVideoPlay() ***/

object PreviewVideoPlayLambda : Function2<String, Boolean, Unit> {

    override fun invoke(link: String, isShorts: Boolean) {}

}
