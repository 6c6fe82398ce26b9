package cn.finalteam.galleryfinal.model;

/** Stand-in for GalleryFinal's picked photo (see cn.finalteam.galleryfinal.GalleryFinal). */
public class PhotoInfo {
    private final String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
