/*
 * Static file helpers for the player and the browser. getRealPath checks document URIs first:
 * primary external storage, raw paths, and media documents looked up in the matching media store
 * table. It then reads the DATA column of any other content URI, and otherwise falls back to the
 * URI's path. The two copy helpers share one chunked loop, and the scan, gallery and screenshot
 * folder helpers publish or locate files on shared storage.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.continuum.casttotv.chromecast.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File paths of URIs, and the player's file copies, media scans and screenshot folder.
 */
public final class FileUtils {

    /**
     * Returns the file path a URI stands for, or null when it has none: a plain path or file URI
     * gives its path, a document URI of the external storage, downloads or media documents the
     * file it names, and another content URI (such as a media store row) its DATA column.
     */
    public static String getRealPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids look like "primary:Movies/a.srt", "raw:/storage/.../a.srt" or "video:12"
            String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
            // primary is matched ignoring case, while raw below must match exactly. Other volume
            // ids fall through to the later checks.
            if (split.length == 2 && "primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + File.separator + split[1];
            }
            if (split.length == 2 && "raw".equals(split[0])) {
                return split[1];
            }
            // A downloads document resolves only when its id is raw; any other downloads id
            // reaches the generic DATA query below.
            if (split.length == 2 && "com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A type prefix other than video, image or audio falls back to the generic
                // external files table.
                Uri table = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "image".equals(split[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Files.getContentUri("external");
                // The id is passed as a selection argument, not joined into the selection string.
                return getDataColumn(context, table, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // A document URI that matched none of the cases above also lands here and is queried
            // for DATA at its own provider.
            return getDataColumn(context, uri, null, null);
        }
        // Covers file URIs and plain paths; for other URIs this returns whatever path part the URI
        // has, which may be null.
        return uri.getPath();
    }

    /**
     * Returns the DATA column of the first row the query finds, or null when there is none or the
     * provider refuses the query.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor, and a null cursor is allowed.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(projection[0]);
                // getColumnIndex gives -1 when the provider has no DATA column.
                return column >= 0 ? cursor.getString(column) : null;
            }
        } catch (IllegalArgumentException | SecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the name for a video's subtitle file in folder: baseName.srt, or baseName(1).srt,
     * baseName(2).srt... when that name is taken.
     */
    public static String getSubtitleFileName(String folder, String baseName) {
        String name = baseName + ".srt";
        // Each probe checks the filesystem, e.g. with clip.srt and clip(1).srt present the result
        // is clip(2).srt. If the folder does not exist, baseName.srt is returned.
        for (int i = 1; new File(folder, name).exists(); i++) {
            name = baseName + "(" + i + ").srt";
        }
        return name;
    }

    /**
     * Copies the file from into the file to, replacing it, and returns to.
     */
    public static File copyFile(File from, File to) throws IOException {
        // FileOutputStream truncates an existing target. Both streams close even when the copy
        // throws, and the exception then propagates.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
        }
        return to;
    }

    /**
     * Copies the content of from into to through the content resolver; returns false when either
     * cannot be opened or the copy fails.
     */
    public static boolean copyUri(Context context, Uri from, Uri to) {
        ContentResolver resolver = context.getContentResolver();
        // openInputStream and openOutputStream can throw FileNotFoundException, an IOException,
        // which the catch below turns into false.
        try (InputStream in = resolver.openInputStream(from); OutputStream out = resolver.openOutputStream(to)) {
            // Returning inside the try still closes whichever stream did open.
            if (in == null || out == null) {
                return false;
            }
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Only the bytes actually read are written, so a short last chunk is copied exactly.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Asks the media scanner to add the file at path to the media store.
     */
    public static void scanFile(Context context, String path) {
        // With null MIME types the scanner infers the type from the file extension. No callback is
        // given, so completion is never reported.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * Returns the folder screenshots are saved in, Pictures/(app name) on the shared storage,
     * creating it when missing.
     */
    public static File getScreenshotFolder(Context context) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
        // The folder is returned either way; mkdirs also returns false when the folder already
        // exists.
        folder.mkdirs();
        return folder;
    }

    /**
     * Adds the JPEG image at path to the gallery, through the media scanner.
     */
    public static void addToGallery(Context context, String path) {
        // The same scan as scanFile but with the JPEG MIME type given, so path should name a JPEG
        // file.
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/jpeg"}, null);
    }

    private FileUtils() {
    }
}
