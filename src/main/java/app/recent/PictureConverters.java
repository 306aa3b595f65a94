package app.recent;

import android.net.Uri;

import app.json.FileTypeAdapter;
import app.json.UriTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;

import java.io.File;

/**
 * The recents table's converter: a picture is stored as JSON and read back through Gson, with
 * adapters for its File and Uri fields.
 */
public final class PictureConverters {
    public final Gson gson = new GsonBuilder()
            .registerTypeAdapter(File.class, new FileTypeAdapter())
            .registerTypeAdapter(Uri.class, new UriTypeAdapter())
            .create();

    public final PictureItem fromJson(String json) {
        return gson.fromJson(json, PictureItem.class);
    }

    public final String toJson(PictureItem item) {
        return gson.toJson(item);
    }
}
