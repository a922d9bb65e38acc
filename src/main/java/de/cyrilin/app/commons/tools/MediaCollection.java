/*
 * Holds separate lists of images and videos that callers collect, with add, count, copy-out and
 * clear operations for each. The getters return new LinkedList copies, so callers can change the
 * returned list without affecting the collection, while the elements themselves are shared.
 */
package de.cyrilin.app.commons.tools;

import de.cyrilin.app.commons.data.Image;
import de.cyrilin.app.commons.data.Video;

import java.util.LinkedList;
import java.util.List;

public class MediaCollection
{

    private List<Image> _list_images;
    private List<Video> _list_videos;

    public MediaCollection()
    {
        super();

        _list_videos = new LinkedList<>();
        _list_images = new LinkedList<>();
    }

    /**
     * Empties both lists at once; lists returned earlier by the getters keep their contents
     * because they are copies.
     */
    public void clear()
    {
        _list_videos.clear();
        _list_images.clear();
    }

    public int getVideosCount()
    {
        return _list_videos.size();
    }

    public List<Video> getVideosList()
    {
        return new LinkedList<>(_list_videos);
    }

    /**
     * A null video is ignored, so the count grows only for passed objects.
     */
    public void addVideo(Video video)
    {
        if (video != null)
        {
            _list_videos.add(video);
        }
    }

    /**
     * A null list is ignored; otherwise its elements are appended in order as given, without a
     * per-element null check.
     */
    public void addVideos(List<Video> videos)
    {
        if (videos != null)
        {
            _list_videos.addAll(videos);
        }
    }

    public int getImagesCount()
    {
        return _list_images.size();
    }

    public List<Image> getImagesList()
    {
        return new LinkedList<>(_list_images);
    }

    public void addImage(Image image)
    {
        if (image != null)
        {
            _list_images.add(image);
        }
    }

    public void addImages(List<Image> images)
    {
        if (images != null)
        {
            _list_images.addAll(images);
        }
    }

}
