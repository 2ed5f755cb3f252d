/*
 * Stand-in for PictureSelector 1.x (com.luck.picture.lib.model), which no registry serves: only
 * the members ywyapp calls, written from its calls. The picker's options; the stand-in uses the
 * number of pictures and whether they may be videos.
 */
package com.luck.picture.lib.model;

public class FunctionOptions {

    int type = 1;
    int maxSelectNum = 9;

    public static class Builder {
        private final FunctionOptions options = new FunctionOptions();

        public Builder setType(int type) {
            options.type = type;
            return this;
        }

        public Builder setMaxSelectNum(int max) {
            options.maxSelectNum = max;
            return this;
        }

        /**
         * From here on, every setter ignores its value, so compression, cropping, the camera tile,
         * preview, theme and span count change nothing here. The library's picker applies all of
         * them.
         */
        public Builder setCompress(boolean compress) {
            return this;
        }

        public Builder setMaxB(int maxB) {
            return this;
        }

        public Builder setGrade(int grade) {
            return this;
        }

        public Builder setEnablePixelCompress(boolean enable) {
            return this;
        }

        public Builder setEnableQualityCompress(boolean enable) {
            return this;
        }

        public Builder setMinSelectNum(int min) {
            return this;
        }

        public Builder setSelectMode(int mode) {
            return this;
        }

        public Builder setShowCamera(boolean show) {
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            return this;
        }

        public Builder setCircularCut(boolean circular) {
            return this;
        }

        public Builder setImageSpanCount(int count) {
            return this;
        }

        public Builder setNumComplete(boolean numComplete) {
            return this;
        }

        public Builder setThemeStyle(int color) {
            return this;
        }

        public Builder setFreeStyleCrop(boolean free) {
            return this;
        }

        public FunctionOptions create() {
            return options;
        }
    }
}
