// Stand-in for com.youth.banner.listener.OnBannerListener (youth5201314's Banner 1.4), which no
// registry here serves: told the position (from 0, in the list given to Banner.setImages) of the
// page the user tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
