/*
 * Holds what a share sends. Builder collects each field with chained setters, and build copies
 * them into a new ShareInfoBean through the private constructor, the only way to create one. The
 * bean has only getters, so it does not change after build, while the builder can still be changed
 * and built again.
 */
package andr.members2.utils.share;

import android.graphics.Bitmap;

/**
 * What is shared to WeChat or QQ: a web page (title, description, link and a picture given by
 * bitmap or by address), or with share type 1 a picture alone. Built with its Builder.
 */
public class ShareInfoBean {
    private String title;
    private String description;
    private String url;
    private String pic;
    private Bitmap bitmap;
    /**
     * 0 unless setShareType was called.
     */
    private int shareType;

    private ShareInfoBean(Builder builder) {
        title = builder.title;
        description = builder.description;
        url = builder.url;
        pic = builder.pic;
        bitmap = builder.bitmap;
        shareType = builder.shareType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getPic() {
        return pic;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getShareType() {
        return shareType;
    }

    @Override
    public String toString() {
        // Prints the Bitmap object's own toString, not its pixels.
        return "ShareInfoBean{title=" + title + ", description=" + description + ", url=" + url
                + ", pic=" + pic + ", bitmap=" + bitmap + ", shareType=" + shareType + "}";
    }

    public static class Builder {
        private String title;
        private String description;
        private String url;
        private String pic;
        private Bitmap bitmap;
        private int shareType;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setShareType(int shareType) {
            this.shareType = shareType;
            return this;
        }

        /**
         * Each call makes a new bean from the builder's current values, so one builder can produce
         * several beans.
         */
        public ShareInfoBean build() {
            return new ShareInfoBean(this);
        }
    }
}
