/*
 * Mutable holder for one file part of a multipart upload: field name, byte stream, optional file
 * name and content type.
 */
package de.cyrilin.app.golocalsdk.internals.http_service;

import java.io.InputStream;

public final class StreamParameter {
    ///  значение параметра
    private InputStream _is;
    /// название параметра
    private String _name;
    /// имя оригинального файла
    private String _filename;
    /// параметр ContentType
    private String _contentType;

    /**
     * Arguments are stored as given; the multipart writer adds the file name only when it is
     * non-blank and uses application/octet-stream when the content type is null or blank.
     */
    public StreamParameter(final String name, final InputStream is,final String filename, final String ContentType)
    {
        _name = name;
        _is = is;
        _filename = filename;
        _contentType = ContentType;
    }

    /**
     * Characters outside Latin-1 in the name or file name are written as underscores, so "фото" is
     * sent as "____".
     */
    public final String get_name() {
        return _name;
    }

    public final void set_name(final String value) {
        _name = value;
    }

    public final String get_filename() {
        return _filename;
    }

    public final void set_filename(final String value) {
        _filename = value;
    }

    public final String get_contentType() {
        return _contentType;
    }

    public final void set_contentType(final String value) {
        _contentType = value;
    }

    /**
     * The upload writer reads this stream until it returns no more bytes and does not close it.
     */
    public final InputStream get_is() {
        return _is;
    }

    public final void set_is(final InputStream value) {
        _is = value;
    }
}
