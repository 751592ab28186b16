/*
 * Rewrites compiled class files in place so that references to old support-library names point at
 * their AndroidX names. main picks the class files, and rewrite copies each one byte for byte
 * except the UTF-8 entries of its constant pool, where every MAP key is replaced in turn. main
 * writes back only the files that changed. The pool keeps its entry count and order, so every
 * index elsewhere in the class stays valid.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * What the Android build's jetifier does for AARs still compiled against the old support library
 * (refresh-layout-kernel 2.0.5): rewrites android.support class names in the constant pools of the
 * given class files under DIR (all of them when none are named) to their AndroidX names.
 * Run: java tools/Jetify.java DIR [CLASS_FILE...]
 */
public class Jetify {
    /**
     * Entries run in insertion order, and each replacement works on the result of the previous
     * one. So a full class name must come before a package prefix that covers it, or ViewPager
     * would first become androidx/core/view/ViewPager and its own entry would never match.
     */
    static final Map<String, String> MAP = new LinkedHashMap<>();

    static {
        MAP.put("android/support/annotation/", "androidx/annotation/");
        MAP.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        MAP.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        MAP.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        MAP.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        MAP.put("android/support/v4/view/", "androidx/core/view/");
        MAP.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        MAP.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        // This is a one-element array so the lambda below can count. Named files are resolved
        // against DIR, and a read or write failure aborts the whole run with the file's path.
        int[] changed = {0};
        Path dir = Paths.get(args[0]);
        try (Stream<Path> files = args.length > 1
                ? Stream.of(args).skip(1).map(dir::resolve) : Files.walk(dir)) {
            files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                try {
                    byte[] in = Files.readAllBytes(p);
                    byte[] out = rewrite(in);
                    if (out != null) {
                        Files.write(p, out);
                        changed[0]++;
                    }
                } catch (IOException e) {
                    throw new RuntimeException(p.toString(), e);
                }
            });
        }
        System.out.println("jetify: " + changed[0] + " classes rewritten");
    }

    /** The class with its UTF-8 constants mapped, or null when nothing names android.support. */
    static byte[] rewrite(byte[] cls) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this finds the ASCII name anywhere in the raw
        // bytes and skips classes that never mention it without parsing them.
        if (!new String(cls, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) {
            return null;
        }
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(cls));
        ByteArrayOutputStream buf = new ByteArrayOutputStream(cls.length + 256);
        DataOutputStream out = new DataOutputStream(buf);
        // The magic number, minor version and major version are copied unchanged.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indices start at 1 and run to count - 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // readUTF and writeUTF use the same two-byte length prefix and modified UTF-8
                    // as a class file's Utf8 constant, so the entry can grow or shrink with the
                    // new name.
                    String s = in.readUTF();
                    for (Map.Entry<String, String> e : MAP.entrySet()) {
                        s = s.replace(e.getKey(), e.getValue());
                    }
                    out.writeUTF(s);
                    break;
                // These constants hold a single two-byte index.
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 5: case 6:
                    out.writeLong(in.readLong());
                    // Long and double constants take two pool slots, so the slot after each one is
                    // skipped.
                    i++;
                    break;
                default:
                    throw new IOException("bad constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to it only by index, so the remaining bytes are copied
        // unchanged.
        byte[] rest = in.readAllBytes();
        out.write(rest);
        out.flush();
        return buf.toByteArray();
    }
}
