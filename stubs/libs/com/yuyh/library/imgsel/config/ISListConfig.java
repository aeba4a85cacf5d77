// Stand-in for com.yuyh.library.imgsel.config.ISListConfig (yuyh's ImageSelector), which no registry
// here serves: what the chooser (ui/ISListActivity) lets the user pick, built with its Builder:
// multiSelect (default true; false returns the first tapped image at once) and maxNum (default 9).
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

/**
 * Only multiSelect and maxNum are kept, unlike the library, whose config also sets cropping,
 * camera and title options.
 */
public class ISListConfig implements Serializable {

    public final boolean multiSelect;
    public final int maxNum;

    private ISListConfig(Builder builder) {
        multiSelect = builder.multiSelect;
        maxNum = builder.maxNum;
    }

    public static class Builder {
        private boolean multiSelect = true;
        private int maxNum = 9;

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
