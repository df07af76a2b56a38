package app.camera.listeners;

import java.io.Serializable;

/**
 * Captured page data handed from OpenCamera to InsertNewEntry.
 */
public class ImageEdit {

    public static class Properties implements Serializable {
        // the captured photo, or Modify's image once it is modified in the camera's review
        public String path;

        public Properties(String path) {
            this.path = path;
        }
    }
}
