/*
 * Deserializes JSON files from the APK assets with a new Gson each time, either as a list of a
 * given element class or as one object. Both entry points share read(), which always closes the
 * stream and logs any failure instead of throwing it.
 */
package ru.calbelia.mammals.repository.common;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

import timber.log.Timber;

/**
 * Reads JSON assets with Gson. A missing or unreadable asset gives null.
 */
public class AssetsManager {

    public static <T> List<T> fromAssets(Context context, String path, Class<T> cls) {
        // TypeToken builds the List<cls> type at runtime, because a generic List<T> written in
        // code would be erased.
        return read(context, path, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static <T> T fromAssetsToSingle(Context context, String path, Class<T> cls) {
        return read(context, path, cls);
    }

    private static <T> T read(Context context, String path, Type type) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(path), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }
}
