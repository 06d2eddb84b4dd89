// Stand-in for ExoPlayer 2.9's HlsMediaSource (exoplayer-hls; the served releases lack the 2.9 API
// the app calls): an HLS stream. Its length is read from the playlist: from a master playlist the
// first variant is followed, and a media playlist's #EXTINF segment lengths are added up.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Unlike ExoPlayer's HlsMediaSource, which loads playlists as the player prepares and picks
 * variants by bandwidth, this one only reads the length and always follows the first variant
 * listed.
 */
public final class HlsMediaSource implements MediaSource {

    private final DefaultDataSourceFactory dataSourceFactory;
    private final Uri uri;

    private HlsMediaSource(DefaultDataSourceFactory dataSourceFactory, Uri uri) {
        this.dataSourceFactory = dataSourceFactory;
        this.uri = uri;
    }

    public static final class Factory {
        private final DefaultDataSourceFactory dataSourceFactory;

        public Factory(DefaultDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(dataSourceFactory, uri);
        }
    }

    @Override
    public long loadDurationMs() throws IOException {
        URL playlist = new URL(uri.toString());
        while (true) {
            double seconds = 0;
            String variant = null;
            boolean variantNext = false;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    dataSourceFactory.open(playlist), StandardCharsets.UTF_8))) {
                String line = reader.readLine();
                if (line == null || !line.trim().equals("#EXTM3U")) {
                    throw new IOException("Not an HLS playlist: " + playlist);
                }
                while ((line = reader.readLine()) != null && variant == null) {
                    line = line.trim();
                    if (line.startsWith("#EXTINF:")) {
                        int comma = line.indexOf(',');
                        seconds += Double.parseDouble(line.substring(8, comma < 0 ? line.length() : comma));
                    } else if (line.startsWith("#EXT-X-STREAM-INF")) {
                        variantNext = true;
                    } else if (variantNext && !line.isEmpty() && !line.startsWith("#")) {
                        variant = line;
                    }
                }
            } catch (NumberFormatException e) {
                throw new IOException("Bad segment length in " + playlist, e);
            }
            // Segment lengths are summed in seconds and rounded to milliseconds: 9.5 and 10.25
            // give 19750.
            if (variant == null) return Math.round(seconds * 1000);
            playlist = new URL(playlist, variant);
        }
    }
}
