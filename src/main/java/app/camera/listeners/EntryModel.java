package app.camera.listeners;

/**
 * A stored entry as EntryDbHelper reads it. Page arrays are index-aligned: index i of every array
 * belongs to page i.
 */
public class EntryModel {

    public static class Entry {
        // list position, equal to the _id of its rows
        public int id;
        public String title;
        public String dateTime;
        public String[] pagePaths;
        // the same array object as pagePaths
        public String[] imagePaths;
        public String[] originalPaths;
        // row id of each page in paths_of_images
        public int[] pageIds;
        // marker data read by ScanForEntries
        public boolean[] matchEnabled;
        public String[] featureImagePaths;
        public String[] descriptorPaths;
        public int[] descriptorRows;
        public int[] descriptorCols;
    }
}
