/*
 * Keeps a per-uuid JSON file of review id and hit id pairs in the app's private files directory.
 * The constructor creates the directory and an empty file. Every change reads the whole list,
 * edits it in memory and rewrites the file, so the newest added pair comes first and no pair is
 * stored twice. Read and write errors are only printed, never thrown.
 */
package de.dralalin.tbcommon.Utility;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GolocalReviewStorage {

    public static final String LINE_BREAK = "\r\n";

    private String fileName;
    private String filesDirPath;
    /**
     * The file this instance reads and writes, determined by the uuid it was constructed with.
     */
    private File reviewFile;

    public GolocalReviewStorage(Context c, String uuid) {
        fileName = uuid + ".json";
        // For uuid "abc" this yields the files directory followed by "/abc/", which then holds
        // "abc.json".
        filesDirPath = String.format("%s%s%s%s", c.getFilesDir().getAbsolutePath(), File.separator, uuid, File.separator);
        new File(filesDirPath).mkdirs();
        createFile();
    }

    private void createFile() {
        reviewFile = new File(filesDirPath, fileName);
        try {
            // An existing file is kept, so stored pairs survive across instances created with the
            // same uuid.
            if (!reviewFile.exists())
                reviewFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * reads all stored review id pairs from the json file
     *
     * @return the stored pairs, or an empty list if none could be read
     */
    public List<ReviewIdPair> getLocationsFromFile() {
        List<ReviewIdPair> fileContent = new ArrayList<>();
        if (reviewFile == null)
            return fileContent;

        JsonParser parser = new JsonParser();
        FileReader fileReader = null;
        try {
            fileReader = new FileReader(reviewFile);
            // The file must hold an object whose "list" array contains objects with "reviewId" and
            // "hitId". Anything else, including the empty file just created, throws here or in the
            // loop, and the method returns the pairs read so far.
            JsonObject json = (JsonObject) parser.parse(fileReader);
            for (JsonElement o : (JsonArray) json.get("list")) {
                ReviewIdPair mr = new ReviewIdPair();
                mr.setReviewId((((JsonObject) o).get("reviewId").getAsString()));
                mr.setHitId((((JsonObject) o).get("hitId").getAsString()));
                fileContent.add(mr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return fileContent;
    }

    /**
     * @param item the pair to store at the top of the file, replacing equal entries
     */
    public void addLocation2File(ReviewIdPair item) {
        List<ReviewIdPair> reviewItems = getLocationsFromFile();
        if (reviewItems == null)
            reviewItems = new ArrayList<>();
        // Walking backwards lets remove(i) shift only entries that were already checked.
        for (int i = reviewItems.size() - 1; i >= 0; i--) {
            if (reviewItems.get(i).equals(item))
                reviewItems.remove(i);
        }
        // Index 0 places the newest pair ahead of all older ones.
        reviewItems.add(0, item);
        saveList2Json(reviewItems);
    }

    private void saveList2Json(List<ReviewIdPair> reviewItems) {
        if (reviewFile == null)
            return;

        JsonObject json = new JsonObject();
        JsonArray list = new JsonArray();
        for (ReviewIdPair rip : reviewItems) {
            JsonObject ripJobj = new JsonObject();
            ripJobj.addProperty("reviewId", rip.getReviewId());
            ripJobj.addProperty("hitId", rip.getHitId());
            list.add(ripJobj);
        }
        json.add("list", list);

        FileWriter writer = null;

        try {
            // Deleting first means the append-mode writer starts on an empty file, so the write
            // replaces the previous content rather than adding to it.
            reviewFile.delete();
            writer = new FileWriter(reviewFile, true);
            writer.write(json.toString());
            writer.append("\n");
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * @param locationId all entries equal to this pair are removed from the file
     */
    public void removeLocation(ReviewIdPair locationId) {
        // Uses the same read, filter and rewrite cycle as adding, but without inserting, so
        // removing an absent pair just rewrites the unchanged list.
        List<ReviewIdPair> reviewItems = getLocationsFromFile();
        if (reviewItems == null)
            reviewItems = new ArrayList<>();

        for (int i = reviewItems.size() - 1; i >= 0; i--) {
            if (reviewItems.get(i).equals(locationId))
                reviewItems.remove(i);
        }
        saveList2Json(reviewItems);
    }

    /**
     * A pair counts as equal only when both ids match; both fields must be non-null before equals
     * or hashCode is called, since each dereferences them.
     */
    public static class ReviewIdPair {
        private String reviewId;
        private String hitId;

        public ReviewIdPair() {
        }

        public ReviewIdPair(String reviewId, String hitId) {
            this.reviewId = reviewId;
            this.hitId = hitId;
        }

        public String getReviewId() {
            return reviewId;
        }

        public void setReviewId(String reviewId) {
            this.reviewId = reviewId;
        }

        public String getHitId() {
            return hitId;
        }

        public void setHitId(String hitId) {
            this.hitId = hitId;
        }

        @Override
        public int hashCode() {
            int prime = 31;
            int hash = reviewId.hashCode();
            // Combines both hashes as reviewId hash times 31 plus hitId hash, matching the two
            // fields that equals compares.
            hash = hash * prime + hitId.hashCode();
            return hash;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ReviewIdPair
                    && (this.hitId.equals(((ReviewIdPair) obj).getHitId())
                    && (this.reviewId.equals(((ReviewIdPair) obj).getReviewId())))) {
                return true;
            }
            return false;
        }
    }
}
