/* Stand-in for AndroidX Core's FileProvider: maps files under the roots of its paths xml to content://<authority>/<name>/<path> and back, and queries, opens and deletes the real files. */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileProvider extends ContentProvider {
    private static final String PATHS_META_DATA = "android.support.FILE_PROVIDER_PATHS";
    private static final String[] COLUMNS = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file).getPath();
        Map.Entry<String, File> best = null;
        for (Map.Entry<String, File> root : roots(context, authority).entrySet()) {
            String rootPath = root.getValue().getPath();
            boolean contains = path.equals(rootPath) || path.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/");
            if (contains && (best == null || rootPath.length() > best.getValue().getPath().length())) {
                best = root;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        String relative = path.substring(Math.min(path.length(), best.getValue().getPath().length() + 1));
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(best.getKey()) + '/' + Uri.encode(relative, "/")).build();
    }

    /** The named roots the provider's paths xml declares. */
    private static Map<String, File> roots(Context context, String authority) {
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        Map<String, File> roots = new HashMap<>();
        try (XmlResourceParser parser = info.loadXmlMetaData(packageManager, PATHS_META_DATA)) {
            if (parser == null) {
                throw new IllegalArgumentException("Missing " + PATHS_META_DATA + " meta-data");
            }
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                File base = switch (parser.getName()) {
                    case "files-path" -> context.getFilesDir();
                    case "cache-path" -> context.getCacheDir();
                    case "external-path" -> Environment.getExternalStorageDirectory();
                    // Only files-path, cache-path and external-path roots are read in this stub;
                    // AndroidX FileProvider also maps tags such as root-path, external-files-path
                    // and external-cache-path, which this stub skips.
                    default -> null;
                };
                if (base != null) {
                    String name = parser.getAttributeValue(null, "name");
                    String path = parser.getAttributeValue(null, "path");
                    roots.put(name, canonical(path == null ? base : new File(base, path)));
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse " + PATHS_META_DATA + " meta-data", e);
        }
        return roots;
    }

    private static File canonical(File file) {
        try {
            return file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
        }
    }

    /** The file a Uri of this provider names; a path leaving its root is refused. */
    private File fileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath().substring(1);
        int split = encodedPath.indexOf('/');
        String name = Uri.decode(encodedPath.substring(0, split));
        File root = roots(getContext(), uri.getAuthority()).get(name);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file = canonical(new File(root, Uri.decode(encodedPath.substring(split + 1))));
        if (!file.getPath().startsWith(root.getPath())) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }

    /**
     * This stub accepts any provider setup, unlike AndroidX, whose attachInfo refuses an exported
     * provider or one that does not grant Uri permissions.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    /** The display name and size of the file, or the requested ones of those two columns. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileForUri(uri);
        List<String> columns = new ArrayList<>();
        List<Object> row = new ArrayList<>();
        for (String column : projection == null ? COLUMNS : projection) {
            if (OpenableColumns.DISPLAY_NAME.equals(column)) {
                columns.add(column);
                row.add(file.getName());
            } else if (OpenableColumns.SIZE.equals(column)) {
                columns.add(column);
                row.add(file.length());
            }
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]), 1);
        cursor.addRow(row);
        return cursor;
    }

    /** The file's MIME type from its extension, or application/octet-stream. */
    @Override
    public String getType(Uri uri) {
        String name = fileForUri(uri).getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = name.contains(".") ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileForUri(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileForUri(uri).delete() ? 1 : 0;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
