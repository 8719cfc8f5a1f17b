/*
 * Rewrites, in place, every class file under the directory named by the first argument whose bytes
 * hold the old support-library prefix, swapping the MAP prefixes inside its CONSTANT_Utf8
 * constant-pool entries. main walks the tree and filters on raw bytes, rewrite re-encodes the pool
 * entry by entry with copy for fixed-size entries, and changed files are written back and counted.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * SmartRefreshLayout (refresh-layout-kernel 2.x) is built against the old support library and
 * relies on Gradle's Jetifier. Do its job for the classes unzipped under the given dir: rewrite the
 * android.support names in every class file's constant pool to their AndroidX names.
 * Run as a single-file source program: java Jetify.java target/classes
 */
public class Jetify {
    /**
     * Pairs are applied in order to each matching string, so a class comes before its package
     * prefix: android/support/v4/view/ViewPager$OnPageChangeListener becomes
     * androidx/viewpager/widget/ViewPager$OnPageChangeListener, and the later v4/view/ entry no
     * longer matches it.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        int changed = 0;
        for (Path f : files) {
            byte[] in = Files.readAllBytes(f);
            // ISO_8859_1 maps each byte to one char, so this finds the ASCII prefix anywhere in
            // the file; files without it are never parsed.
            if (!new String(in, StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
            byte[] out = rewrite(in);
            // Only files whose bytes differ are written, so a match with no MAP entry leaves the
            // file untouched.
            if (!Arrays.equals(in, out)) { Files.write(f, out); changed++; }
        }
        System.out.println("Jetify: " + changed + " class files rewritten");
    }

    /** Copies the class file, replacing only CONSTANT_Utf8 entries; the rest refers to them by index. */
    static byte[] rewrite(byte[] in) throws IOException {
        DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(in.length + 256);
        DataOutputStream w = new DataOutputStream(buf);
        w.writeInt(r.readInt());      // magic
        w.writeInt(r.readInt());      // minor, major
        int count = r.readUnsignedShort();
        w.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = r.readUnsignedByte();
            w.writeByte(tag);
            switch (tag) {
                case 1: {
                    byte[] b = new byte[r.readUnsignedShort()];
                    r.readFully(b);
                    // ISO_8859_1 round-trips every byte, so non-ASCII modified-UTF-8 bytes pass
                    // through the replace unchanged.
                    String s = new String(b, StandardCharsets.ISO_8859_1);
                    if (s.contains("android/support/")) {
                        for (String[] m : MAP) s = s.replace(m[0], m[1]);
                        b = s.getBytes(StandardCharsets.ISO_8859_1);
                    }
                    // The length is recomputed because a replacement changes it.
                    w.writeShort(b.length);
                    w.write(b);
                    break;
                }
                // Long and Double fill two pool slots, so the index skips the unusable second one.
                case 5: case 6: copy(r, w, 8); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: copy(r, w, 4); break;
                case 15: copy(r, w, 3); break;
                case 7: case 8: case 16: case 19: case 20: copy(r, w, 2); break;
                // An unknown tag has an unknown size, so parsing cannot go on.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Fields, methods and code refer to the pool only by index, so everything after it is
        // copied as is.
        r.transferTo(w);
        w.flush();
        return buf.toByteArray();
    }

    static void copy(DataInputStream r, DataOutputStream w, int n) throws IOException {
        byte[] b = new byte[n];
        r.readFully(b);
        w.write(b);
    }
}
