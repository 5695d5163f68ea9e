// Stand-in for the ad SDK.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    public static class Builder {
        public Builder(String positionId) {}
        public void setFetchTimeout(int timeout) {}
        public void setAppTitle(String title) {}
        public void setAppDesc(String desc) {}
        public void setBackUrlInfo(BackUrlInfo info) {}
        public void setSplashOrientation(int orientation) {}
        /**
         * Every setter here discards its value and build returns an empty object, unlike the SDK,
         * where these settings shape the requested ad.
         */
        public SplashAdParams build() { return new SplashAdParams(); }
    }
}
