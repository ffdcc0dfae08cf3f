/*
 * Answers ARouter's package scan from the JVM class path. A directory entry contributes the .class
 * files that sit directly in the package folder. A jar contributes the entries in that folder but
 * not those in its subfolders. All are returned as fully qualified class names, and the set drops
 * duplicates.
 */
package com.jaldezo.testing;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/** The JVM has no dex files: ARouter's scan of its routes package is answered from the class path. */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // For example, a.b.routes becomes a/b/routes/, the prefix used both for folders and for
        // jar entry names.
        String folder = packageName.replace('.', '/') + "/";
        Set<String> names = new HashSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File f = new File(entry);
            if (f.isDirectory()) {
                File[] files = new File(f, folder).listFiles();
                if (files == null) continue;
                for (File c : files) {
                    if (c.getName().endsWith(".class")) names.add(packageName + "." + c.getName().replace(".class", ""));
                }
            } else if (f.getName().endsWith(".jar") && f.isFile()) {
                // try-with-resources closes each jar; a jar that cannot be read throws IOException
                // out of the whole scan.
                try (JarFile jar = new JarFile(f)) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        // The slash check after the prefix skips classes in subpackages, and the
                        // substring drops the six characters of ".class".
                        if (n.startsWith(folder) && n.endsWith(".class") && n.indexOf('/', folder.length()) < 0) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return names;
    }
}
