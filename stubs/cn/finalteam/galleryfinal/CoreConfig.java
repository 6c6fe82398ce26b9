package cn.finalteam.galleryfinal;

import android.content.Context;

/** Stand-in for GalleryFinal's set-up (see GalleryFinal). */
public class CoreConfig {

    public static class Builder {
        /**
         * Both arguments are dropped here; GalleryFinal's builder keeps them for the config it
         * builds.
         */
        public Builder(Context context, Object imageLoader) {
        }

        public Builder setFunctionConfig(FunctionConfig config) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig();
        }
    }
}
