package cn.finalteam.galleryfinal;

import java.io.File;
import java.util.Collections;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Stand-in for the GalleryFinal photo picker (cn.finalteam.galleryfinal), which no registry
 * serves: the picture that a run picks with {@link #pick} is handed to the app's callback when
 * the app opens the gallery or the camera; with none picked, or a file that isn't there, the
 * callback gets a failure.
 */
public class GalleryFinal {

    private static String picked;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    /** The file the user picks next. */
    public static void pick(String path) {
        picked = path;
    }

    public static void init(CoreConfig config) {
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        deliver(requestCode, callback);
    }

    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        deliver(requestCode, callback);
    }

    private static void deliver(int requestCode, OnHanlderResultCallback callback) {
        String path = picked;
        picked = null;
        if (path == null || !new File(path).isFile()) {
            callback.onHanlderFailure(requestCode, "no photo picked");
        } else {
            callback.onHanlderSuccess(requestCode, Collections.singletonList(new PhotoInfo(path)));
        }
    }
}
