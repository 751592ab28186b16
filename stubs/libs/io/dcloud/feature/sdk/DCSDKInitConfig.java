/* Stand-in for the DCloud uni-MP SDK (io.dcloud:uniMPSDK, not served; a mini-program host, so plain): the SDK's start
 * settings. */
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {
    private final boolean capsule;
    private final boolean enableBackground;

    private DCSDKInitConfig(Builder builder) {
        this.capsule = builder.capsule;
        this.enableBackground = builder.enableBackground;
    }

    public boolean isCapsule() {
        return capsule;
    }

    public boolean isEnableBackground() {
        return enableBackground;
    }

    public static class Builder {
        private boolean capsule = true;
        private boolean enableBackground = true;

        /** Whether the mini program shows its capsule (menu/close) button. */
        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        /** Whether a mini program may stay running in the background. */
        public Builder setEnableBackground(boolean enableBackground) {
            this.enableBackground = enableBackground;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
