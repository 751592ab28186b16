/*
 * Checks FileCountDiskCache with a limit of three files. The folder already holds three files with
 * set ages, and putting a fourth file must delete the oldest one and keep the rest.
 */
package app.cache.disk;

import com.nostra13.dcloudimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FileCountDiskCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Reopened over a folder that holds files (an app restart), the cache drops the oldest of them first. */
    @Test
    public void reopenedOverOlderFilesItDropsTheOldest() throws Exception {
        File dir = folder.getRoot();
        // Three empty files fill the cache to its limit before it is opened.
        for (String name : new String[]{"a", "b", "c"}) new File(dir, name).createNewFile();
        // the first file listed is the newest, the last the oldest
        File[] listed = dir.listFiles();
        long hourAgo = System.currentTimeMillis() - 3_600_000L;
        // Each later file is a further minute older. listed[0] is one hour old and listed[2] is 62
        // minutes old, which makes listed[2] the eviction target.
        for (int i = 0; i < listed.length; i++) listed[i].setLastModified(hourAgo - i * 60_000L);

        // The cache is opened after the files exist, so it has to learn their ages from disk and
        // not from earlier puts.
        FileCountDiskCache cache = new FileCountDiskCache(dir, new HashCodeFileNameGenerator(), 3);
        // get only gives the file location for the key, and the test creates the file itself.
        File added = cache.get("http://img.example/new.png");
        added.createNewFile();
        // This put makes four files against a limit of three, which forces one eviction.
        cache.put("http://img.example/new.png", added);

        // Only listed[2] has the smallest last-modified time, so its absence shows the cache
        // evicted by age rather than by name or order of listing.
        assertFalse(listed[2].exists());
        assertTrue(listed[0].exists() && listed[1].exists() && added.exists());
    }
}
