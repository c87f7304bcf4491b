/*
 * Static helpers for paths and numbered files: normalize separators, take a name after the last
 * slash, list the files in a folder whose names match a regex, and find the highest number
 * captured by that regex.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtils {

    public static String normalizeSeparators(String path) {
        // Only backslashes become forward slashes; nothing else in the path changes.
        return path.replace('\\', '/');
    }

    public static String getFileName(String path) {
        int index = path.lastIndexOf('/');
        // A path with no slash is returned whole; one ending in a slash gives an empty string.
        return index == -1 ? path : path.substring(index + 1);
    }

    public static int parseIndex(File file, final String regex) {
        Pattern p = Pattern.compile(regex);
        String name = file.getName();
        Matcher m = p.matcher(name);
        if (!m.matches()) {
            throw new IllegalStateException("The regex [" + regex + "] should match [" + name + "]");
        }

        return Integer.valueOf(m.group(1));
    }

    public static File[] listFilesMatching(File parentFile, final String regex) {
        if (parentFile != null) {
            if (parentFile.exists() && parentFile.isDirectory()) {
                return parentFile.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name.matches(regex);
                    }
                });
            }
        }
        // A null, missing or non-directory parent gives an empty array.
        return new File[0];
    }

    public static int maxIndex(File[] files, String regex) {
        // An empty array returns Integer.MIN_VALUE, and any file whose name fails the regex throws
        // IllegalStateException.
        int max = Integer.MIN_VALUE;

        for (File f : files) {
            int index = parseIndex(f, regex);
            if (max < index) {
                max = index;
            }
        }
        return max;
    }

}
