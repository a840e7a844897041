/*
 * Typed access to the banner layout: a FrameLayout root holding a FrameLayout with id
 * ad_container. inflate builds the layout and hands the root to bind, which looks the container
 * up.
 */
package norlenex.bhojpuri.songs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import norlenex.bhojpuri.songs.R;

public final class BannerAdsLayoutBinding {
  private final FrameLayout rootView;

  public final FrameLayout adContainer;

  private BannerAdsLayoutBinding(FrameLayout rootView, FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static BannerAdsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that the root, not the parent, comes back. When attachToParent is true
    // the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.banner_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerAdsLayoutBinding bind(View rootView) {
    FrameLayout adContainer = rootView.findViewById(R.id.ad_container);
    if (adContainer == null) {
      throw new NullPointerException("Missing required view with ID: ad_container");
    }
    // The cast assumes the layout's root is a FrameLayout.
    return new BannerAdsLayoutBinding((FrameLayout) rootView, adContainer);
  }
}
