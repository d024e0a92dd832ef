/*
 * Creates File objects for a child path under a parent directory.
 */
package com.cyteria.cma.aepmobileapp.utils;

import java.io.File;

public class FileFactory {

    public File createFile(File parent, String child) {
        return new File(parent, child);
    }

}
