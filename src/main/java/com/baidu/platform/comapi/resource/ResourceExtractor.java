/*
 * Copies the asset files listed by a ResourceIndex built from "res.json" into the device output
 * directory, but only when the version bytes stored in ver.dat there differ from the index's
 * version. extractResources drives the run: it creates the output directory, compares versions
 * with isStale, and copies every listed entry with copyAssets using one shared 64 KiB buffer. It
 * writes the new version with writeFile only when every copy succeeded. Because ver.dat is left
 * untouched after any failure, the next call copies everything again.
 */
package com.baidu.platform.comapi.resource;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.baidu.platform.comapi.util.SysOSUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class ResourceExtractor {

    /**
     * The single shared instance; the index is read once, when this class is first initialized,
     * using the context from ContextHolder.
     */
    public static final ResourceExtractor INSTANCE = new ResourceExtractor();

    private ResourceIndex resourceIndex;

    private ResourceExtractor() {
        resourceIndex = new ResourceIndex(ContextHolder.getContext(), "res.json");
    }

    /**
     * Copies one asset path to desPath and returns false on any exception. A path ending in ".dir"
     * is treated as a folder and copied entry by entry; it fails when any entry does. The buffer is
     * shared by all recursive calls.
     */
    private boolean copyAssets(AssetManager am, byte[] buffer, String srcPath, String desPath) {
        InputStream ins = null;
        try {
            // entries ending in ".dir" are asset folders that are copied recursively
            if (!TextUtils.isEmpty(srcPath) && srcPath.endsWith(".dir")) {
                // The suffix is cut from both paths, so "maps.dir" with destination "out/maps.dir"
                // lists asset folder "maps" into "out/maps". An empty or null listing leaves
                // copied true and creates no folder.
                srcPath = srcPath.substring(0, srcPath.indexOf(".dir"));
                desPath = desPath.substring(0, desPath.indexOf(".dir"));
                String[] files = am.list(srcPath);
                boolean copied = true;
                if (files != null && files.length > 0) {
                    File desFile = new File(desPath);
                    if (desFile.exists())
                        desFile.delete();
                    desFile.mkdirs();
                    for (String file : files) {
                        if (TextUtils.isEmpty(file))
                            continue;
                        // The recursive call stays on the left of && so every entry is still
                        // attempted after an earlier one fails.
                        copied = copyAssets(am, buffer, srcPath + '/' + file, desPath + '/' + file) && copied;
                    }
                }
                if (!copied) {
                    return false;
                }
            } else {
                ins = am.open(srcPath);
                File desFile = new File(desPath);

                if (desFile.getParentFile() != null && !desFile.getParentFile().isDirectory()) {
                    desFile.getParentFile().mkdirs();
                }

                // An existing file is removed first so the copy starts from an empty file.
                if (desFile.exists()) {
                    desFile.delete();
                }

                desFile.createNewFile();
                StreamUtils.copy(ins, new FileOutputStream(desFile), buffer);
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            StreamUtils.close(ins);
        }
    }

    /**
     * Returns false only when desFile exists, src is non-null and the file's bytes equal src. A
     * missing file, a null src or a read error all count as stale and cause a full copy.
     */
    private boolean isStale(File desFile, byte[] src) {
        if (desFile != null && desFile.exists() && src != null) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(desFile);
                byte[] des = new byte[fis.available()];
                fis.read(des);
                if (Arrays.equals(des, src)) {
                    return false;
                }
            } catch (IOException e) {
                // ignore
            } finally {
                StreamUtils.close(fis);
            }
        }
        return true;
    }

    private String ensureOutputDir() {
        String outputDirPath = SysOSUtil.getInstance().getOutputDirPath();
        File outDir = new File(outputDirPath);
        if (!outDir.exists()) {
            outDir.mkdirs();
        }
        return outputDirPath;
    }

    private boolean writeFile(File outFile, byte[] data) {
        if (outFile != null && data != null) {
            FileOutputStream fos = null;
            try {
                if (outFile.exists()) {
                    outFile.delete();
                }
                outFile.createNewFile();
                fos = new FileOutputStream(outFile);
                fos.write(data);
                return true;
            } catch (Exception e) {
                // ignore
            } finally {
                StreamUtils.close(fos);
            }
        }
        return false;
    }

    public void extractResources() {
        boolean stale = false;
        byte[] ver = null;
        boolean suc = true;
        File verFile = null;
        final Context ctx = ContextHolder.getContext();
        try {
            String outputDirPath = ensureOutputDir();
            verFile = new File(outputDirPath, "/ver.dat");
            ver = resourceIndex.getVersion();
            stale = isStale(verFile, ver);
            if (stale) {
                AssetManager am = ctx.getAssets();
                String[] fileNames = resourceIndex.getFileNames();
                byte[] buffer = new byte[1024 * 64];
                for (String file : fileNames) {
                    // Same ordering as in copyAssets: each file is copied even after a failure,
                    // and suc records whether all of them worked.
                    suc = copyAssets(am, buffer, file, outputDirPath + '/' + file) && suc;
                }
            }
        } catch (Exception e) {
            // An exception here, such as one from the index, marks the run failed so ver.dat is
            // not rewritten.
            suc = false;
        }

        // Writing the version last means a failed or interrupted extraction is redone on the next
        // call.
        if (stale && suc) {
            writeFile(verFile, ver);
        }
    }

}
