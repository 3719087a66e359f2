/*
 * Unpacks the dependency archives, gathers the main scope's resource folders and the packages that
 * need an R class, and builds one public.xml from the two committed R sources before calling aapt
 * once over the app's folder and every library folder. After aapt exits with zero, swapApk
 * rewrites the package in place. It runs swapTable and swapXml, which hand each id they find to
 * swapValue or straight to swap. Last, the generated R sources are copied with the same exchange
 * done on their text. pin must see the finished copy of the app's folder and the recyclerview
 * folder found while unpacking, and swapApk must follow a successful link.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build step, run by Maven from the project's root with the path of Debian's framework-res.apk.
 *
 * Opens the AARs that maven-dependency-plugin copied to target/aars/main and target/aars/test
 * (their classes go to target/classes and target/test-classes), links the app's and the main
 * AARs' resources with aapt into target/renlero.ap_, and writes the library R classes to
 * target/generated-sources/r. The committed com.renlero.R and androidx.recyclerview.R are the ones
 * compiled, so every resource that they name and that exists is pinned to their id.
 *
 * aapt insists on attr being type 0x01, while the committed ids give anim 0x01 and attr 0x04. So
 * the link runs with those two types exchanged, and they are exchanged back in resources.arsc,
 * in every compiled XML file and in the generated R classes.
 */
public class LinkResources {

    /**
     * A relative path, so it resolves against the working directory.
     */
    static final Path TARGET = Paths.get("target");
    /**
     * Only decimal literals match, so the captured value feeds parseUnsignedInt; int[] fields
     * never match because of the space that must follow "int".
     */
    static final Pattern FIELD = Pattern.compile("public static int (\\w+) = (\\d+);");
    /**
     * The captured nested-class name is used by pin as the resource type for the fields that
     * follow; the top-level R class has no static and never matches.
     */
    static final Pattern CLASS = Pattern.compile("public static final class (\\w+) \\{");
    /**
     * Group 1 is the tag and group 2 the name, e.g. <string name="app_title"> gives "string" and
     * "app_title". Names with a colon, such as android:textColor items inside a style, are left
     * out.
     */
    static final Pattern VALUE = Pattern.compile("<([\\w-]+)\\s[^>]*?name=\"([^\":]+)\"[^>]*>");
    /**
     * Searched only inside one matched <item> tag, to learn which resource type that item
     * declares.
     */
    static final Pattern ITEM_TYPE = Pattern.compile("type=\"(\\w+)\"");
    /**
     * Captures the name of each @+id/name declaration, in any XML file.
     */
    static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");

    public static void main(String[] args) throws Exception {
        // The framework package aapt links against, passed as -I.
        String frameworkRes = args[0];
        Path link = TARGET.resolve("link");
        // Starts from an empty link folder: copyTree fails on files that already exist, and stale
        // unpacked libraries would otherwise add their resources to the link.
        deleteTree(link);
        List<Path> libraryRes = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        Path recyclerviewRes = null;
        // Main is unpacked before test, so a test class of the same path overwrites the main copy
        // in its own output folder only.
        for (String scope : new String[] {"main", "test"}) {
            Path classes = TARGET.resolve(scope.equals("main") ? "classes" : "test-classes");
            try (Stream<Path> aars = Files.list(TARGET.resolve("aars").resolve(scope))) {
                // Sorted so the order of the -S folders and of class overwrites is the same on
                // every run.
                for (Path aar : (Iterable<Path>) aars.sorted()::iterator) {
                    // The archive name without ".aar" names its folder, e.g. foo.aar unpacks to
                    // link/aar/foo.
                    Path dir = link.resolve("aar").resolve(aar.getFileName().toString().replace(".aar", ""));
                    // A null suffix keeps every file entry.
                    unzip(aar, dir, null);
                    Path jar = dir.resolve("classes.jar");
                    if (Files.exists(jar)) {
                        // Only .class entries are copied; a later archive's class of the same path
                        // overwrites an earlier one.
                        unzip(jar, classes, ".class");
                    }
                    // Test archives contribute classes only, never resources or R classes.
                    if (!scope.equals("main")) {
                        continue;
                    }
                    Path res = dir.resolve("res");
                    if (Files.isDirectory(res)) {
                        // Rewrites the unpacked copy, so the archive itself is never changed.
                        fixIdShorthand(res);
                        libraryRes.add(res);
                    }
                    // Every main archive must hold an AndroidManifest.xml with a package
                    // attribute; without a match, group(1) throws IllegalStateException.
                    String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
                    Matcher m = Pattern.compile("package=\"([\\w.]+)\"").matcher(manifest);
                    m.find();
                    // recyclerview gets no extra R package because its R class is committed; its
                    // folder is kept for pinning.
                    if (m.group(1).equals("androidx.recyclerview")) {
                        recyclerviewRes = res;
                    } else if (Files.size(dir.resolve("R.txt")) > 0) {
                        // a library whose code reads resources gets its R class
                        packages.add(m.group(1));
                    }
                }
            }
        }

        // The app's resources, with a public.xml that pins the committed ids
        Path appRes = link.resolve("res");
        // Works on a copy, so public.xml never lands in src/main/res; the copy starts empty
        // because of the deleteTree above.
        copyTree(Paths.get("src/main/res"), appRes);
        // Lines from both committed R classes go into this one file, as all resources link into
        // the single 0x7f package.
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // defined reads the copy before public.xml is written, so the pins never feed back into
        // the list of defined resources.
        pin(Paths.get("src/main/java/com/renlero/R.java"), defined(appRes), pub);
        pin(Paths.get("src/main/java/androidx/recyclerview/R.java"), defined(recyclerviewRes), pub);
        // src/main/res must have a values folder, or this write fails.
        Files.writeString(appRes.resolve("values/public.xml"), pub.append("</resources>\n"));

        // -m makes the package folders under the -J output, -f overwrites an existing package,
        // --auto-add-overlay lets later -S folders add new resources and not only override, and
        // --extra-packages asks for an R class in each listed package too.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", frameworkRes, "-A", "src/main/assets",
                "-F", TARGET.resolve("renlero.ap_").toString(), "-J", link.resolve("r").toString(),
                "--extra-packages", String.join(":", packages), "-S", appRes.toString()));
        // aapt gives precedence to the -S folder listed first, so the app's copy wins over a
        // library resource of the same name.
        for (Path res : libraryRes) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        // The -J folder has to exist before aapt writes the R sources into it.
        Files.createDirectories(link.resolve("r"));
        // inheritIO puts aapt's messages in the build's own output.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // A failed link stops here, before the package is rewritten or any R class is generated.
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        swapApk(TARGET.resolve("renlero.ap_"));

        Path out = TARGET.resolve("generated-sources/r");
        // Cleared so the R class of a library that was dropped does not stay behind.
        deleteTree(out);
        try (Stream<Path> files = Files.walk(link.resolve("r"))) {
            for (Path java : (Iterable<Path>) files.filter(p -> p.toString().endsWith("R.java"))::iterator) {
                // Backslashes become slashes, so on Windows the path still compares with the two
                // committed names below.
                String rel = link.resolve("r").relativize(java).toString().replace('\\', '/');
                // These two are compiled from src/main/java, whose ids are already in the
                // committed numbering.
                if (rel.equals("com/renlero/R.java") || rel.equals("androidx/recyclerview/R.java")) {
                    continue;
                }
                // One pass handles both directions, so a prefix just changed is never changed
                // back, e.g. 0x7f010003 becomes 0x7f040003 and 0x7f040003 becomes 0x7f010003.
                Matcher m = Pattern.compile("0x7f0([14])").matcher(Files.readString(java));
                StringBuilder swapped = new StringBuilder();
                while (m.find()) {
                    m.appendReplacement(swapped, m.group(1).equals("1") ? "0x7f04" : "0x7f01");
                }
                m.appendTail(swapped);
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.writeString(dest, swapped);
            }
        }
    }

    /** aapt v1 reads no &lt;id name="..."/&gt;: it wants the &lt;item type="id"&gt; form. */
    static void fixIdShorthand(Path res) throws IOException {
        // Covers every XML file, values and layouts alike; only the self-closing form matches,
        // e.g. <id name="row"/> becomes <item type="id" name="row"/>.
        try (Stream<Path> files = Files.walk(res)) {
            for (Path xml : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String text = Files.readString(xml);
                String fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // Unchanged files are not written again.
                if (!fixed.equals(text)) {
                    Files.writeString(xml, fixed);
                }
            }
        }
    }

    /** The "type/name" of each resource that a res folder defines; names as R spells them. */
    static Map<String, String> defined(Path res) throws IOException {
        // The key is type/name as the R field spells it; the value is the name as written in the
        // resources, which is what public.xml needs.
        Map<String, String> names = new HashMap<>();
        try (Stream<Path> files = Files.walk(res)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // The folder's qualifier is dropped, e.g. drawable-hdpi gives drawable and
                // values-v21 gives values.
                String type = file.getParent().getFileName().toString().split("-")[0];
                String name = file.getFileName().toString();
                if (!type.equals("values")) {
                    // The name ends at the first dot, e.g. icon.9.png gives icon; a file with no
                    // dot makes substring throw. The same name in several qualified folders gives
                    // one key.
                    String base = name.substring(0, name.indexOf('.'));
                    names.put(type + "/" + base, base);
                }
                if (!name.endsWith(".xml")) {
                    continue;
                }
                String text = Files.readString(file);
                // Ids declared with @+id count as defined wherever they occur, since aapt turns
                // each into an id resource.
                Matcher id = NEW_ID.matcher(text);
                while (id.find()) {
                    names.put("id/" + id.group(1), id.group(1));
                }
                if (!type.equals("values")) {
                    continue;
                }
                Matcher v = VALUE.matcher(text);
                while (v.find()) {
                    String tag = v.group(1);
                    // An item counts only with a type attribute, e.g. <item type="dimen"
                    // name="gap"> gives dimen/gap; typeless items such as a style's entries are
                    // skipped.
                    if (tag.equals("item")) {
                        Matcher t = ITEM_TYPE.matcher(v.group(0));
                        if (!t.find()) {
                            continue;
                        }
                        tag = t.group(1);
                    } else if (tag.endsWith("array")) {
                        tag = "array";
                    }
                    // R spells dots as underscores, so style Theme.App is stored under
                    // style/Theme_App with the value Theme.App.
                    names.put(tag + "/" + v.group(2).replace('.', '_'), v.group(2));
                }
            }
        }
        return names;
    }

    /** Writes a &lt;public&gt; line for each field of the R class whose resource exists. */
    static void pin(Path rJava, Map<String, String> defined, StringBuilder pub) throws IOException {
        // Stays null until the first nested class, so no key can match before it.
        String type = null;
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = CLASS.matcher(line);
            if (c.find()) {
                type = c.group(1);
            }
            Matcher f = FIELD.matcher(line);
            // Fields with no defined resource are left out, so aapt numbers those itself.
            if (f.find() && defined.containsKey(type + "/" + f.group(1))) {
                // The committed id is put into aapt's numbering, e.g. attr 0x7f040002 is pinned as
                // 0x7f010002, and swapApk turns it back to 0x7f040002.
                int id = swap(Integer.parseUnsignedInt(f.group(2)));
                String name = defined.get(type + "/" + f.group(1));
                if (type.equals("id")) {
                    // aapt checks the public ids before it reads the layouts' @+id
                    pub.append(String.format("    <item type=\"id\" name=\"%s\"/>%n", name));
                }
                // %08x writes all eight hex digits, e.g. 0x7f010002.
                pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
            }
        }
    }

    /** Exchanges the type bytes 0x01 and 0x04 of an id of package 0x7f. */
    static int swap(int id) {
        // The high half holds package and type. Other packages and types come back unchanged, and
        // applying swap twice restores the id, so the exchanges in pin and swapApk cancel.
        int high = id >>> 16;
        if (high == 0x7f01) {
            return 0x7f040000 | (id & 0xffff);
        }
        if (high == 0x7f04) {
            return 0x7f010000 | (id & 0xffff);
        }
        return id;
    }

    static void swapApk(Path apk) throws IOException {
        // A sibling file, e.g. renlero.ap_.tmp, so the package is only replaced once it is fully
        // written.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile zip = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            // Entries are written back in their original order.
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                byte[] data;
                try (InputStream in = zip.getInputStream(entry)) {
                    data = in.readAllBytes();
                }
                // Android's binary resource formats are little-endian.
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (entry.getName().equals("resources.arsc")) {
                    swapTable(b);
                } else if (entry.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) {
                    swapXml(b);
                }
                // A fresh entry, since the swapped bytes change the CRC; a STORED entry needs
                // size, compressed size and CRC set before it is written, while a deflated one has
                // them worked out by the stream.
                ZipEntry copy = new ZipEntry(entry.getName());
                copy.setMethod(entry.getMethod());
                if (entry.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setSize(data.length);
                    copy.setCompressedSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                out.putNextEntry(copy);
                out.write(data);
                out.closeEntry();
            }
        }
        // Runs after both zip streams are closed, since the ZipFile holds the package open until
        // then.
        Files.move(tmp, apk, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapValue(ByteBuffer b, int at) {
        // A Res_value is size (2 bytes), reserved (1), data type (1) and data (4), so the type
        // sits at +3 and the id at +4; other types such as colours are left alone.
        int dataType = b.get(at + 3) & 0xff;
        // reference, attribute, dynamic reference, dynamic attribute
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) {
            b.putInt(at + 4, swap(b.getInt(at + 4)));
        }
    }

    static void swapXml(ByteBuffer b) {
        // Walks the top-level chunks: the first follows the file header, whose size is at +2; the
        // total length is at +4, and each chunk's own size at +4 steps to the next.
        for (int chunk = b.getShort(2); chunk < b.getInt(4); chunk += b.getInt(chunk + 4)) {
            int type = b.getShort(chunk) & 0xffff;
            int header = b.getShort(chunk + 2) & 0xffff;
            // The resource map lists one attribute id per attribute name, in 4-byte slots after
            // the chunk header.
            if (type == 0x0180) {
                for (int at = chunk + header; at < chunk + b.getInt(chunk + 4); at += 4) {
                    b.putInt(at, swap(b.getInt(at)));
                }
            } else if (type == 0x0102) {
                // In the start-element extension, attributeStart is at +8, attributeSize at +10
                // and attributeCount at +12; each attribute holds namespace, name and raw value (4
                // bytes each) before its typed value, hence +12.
                int ext = chunk + header;
                int start = b.getShort(ext + 8) & 0xffff;
                int size = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) {
                    swapValue(b, ext + start + i * size + 12);
                }
            } else if (type == 0x0104) {
                // The CDATA extension holds a 4-byte string index before its typed value.
                swapValue(b, chunk + header + 4);
            }
        }
    }

    static void swapTable(ByteBuffer b) {
        // Only the package chunk (0x0200) with id 0x7f is rewritten; the string pool and any other
        // package are skipped.
        for (int pkg = b.getShort(2); pkg < b.getInt(4); pkg += b.getInt(pkg + 4)) {
            if (b.getShort(pkg) != 0x0200 || b.getInt(pkg + 8) != 0x7f) {
                continue;
            }
            // Type names are listed by id - 1: exchange the names of types 1 and 4.
            int typeStrings = pkg + b.getInt(pkg + 268);
            // The string offsets follow the pool header: offset 0 names type 1 and the one 12
            // bytes on names type 4, so only the two offsets move and the string data stays.
            int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
            int first = b.getInt(offsets);
            b.putInt(offsets, b.getInt(offsets + 12));
            b.putInt(offsets + 12, first);

            int end = pkg + b.getInt(pkg + 4);
            // The children begin after the package header, whose size is at +2.
            for (int chunk = pkg + (b.getShort(pkg + 2) & 0xffff); chunk < end; chunk += b.getInt(chunk + 4)) {
                int type = b.getShort(chunk) & 0xffff;
                // Only type (0x0201) and type-spec (0x0202) chunks carry a type id, at +8; the key
                // and type string pools are skipped.
                if (type != 0x0201 && type != 0x0202) {
                    continue;
                }
                int id = b.get(chunk + 8);
                // Exchanges 1 and 4, e.g. type 1 becomes 4; other ids stay.
                b.put(chunk + 8, (byte) (id == 1 ? 4 : id == 4 ? 1 : id));
                // A type-spec holds only flags, so it has no values to rewrite.
                if (type == 0x0202) {
                    continue;
                }
                // The entry count is at +12 and the entries' start at +16; the offset array begins
                // right after the chunk header.
                int count = b.getInt(chunk + 12);
                int entries = chunk + b.getInt(chunk + 16);
                int index = chunk + (b.getShort(chunk + 2) & 0xffff);
                for (int i = 0; i < count; i++) {
                    int offset = b.getInt(index + i * 4);
                    // -1 marks an entry that this configuration does not define.
                    if (offset == -1) {
                        continue;
                    }
                    int entry = entries + offset;
                    // The entry header's own size, 8 for a simple entry and 16 for a map, is where
                    // its value or first map item starts.
                    int size = b.getShort(entry) & 0xffff;
                    // With the complex flag clear, one Res_value follows the header.
                    if ((b.getShort(entry + 2) & 0x0001) == 0) {
                        swapValue(b, entry + size);
                        continue;
                    }
                    // A map entry's parent, e.g. a style's parent style, is at +8 and the item
                    // count at +12.
                    b.putInt(entry + 8, swap(b.getInt(entry + 8)));
                    int maps = b.getInt(entry + 12);
                    for (int m = 0; m < maps; m++) {
                        // Each map item is a 4-byte name then an 8-byte Res_value. A style's names
                        // are attribute ids; names outside 0x7f01 and 0x7f04, such as array
                        // indices, pass through swap unchanged.
                        int map = entry + size + m * 12;
                        b.putInt(map, swap(b.getInt(map)));
                        swapValue(b, map + 4);
                    }
                }
            }
        }
    }

    static void unzip(Path zip, Path dir, String suffix) throws IOException {
        try (ZipFile file = new ZipFile(zip.toFile())) {
            for (ZipEntry entry : java.util.Collections.list(file.entries())) {
                // Directory entries are skipped, since the parent folders are made per file.
                if (entry.isDirectory() || (suffix != null && !entry.getName().endsWith(suffix))) {
                    continue;
                }
                Path dest = dir.resolve(entry.getName());
                Files.createDirectories(dest.getParent());
                try (InputStream in = file.getInputStream(entry)) {
                    // An existing file is overwritten.
                    Files.write(dest, in.readAllBytes());
                }
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // The first path walked is from itself, which relativizes to empty and so makes
                // the root of the copy.
                Path dest = to.resolve(from.relativize(file).toString());
                // The walk visits a folder before its contents, so each folder exists before its
                // files are copied.
                if (Files.isDirectory(file)) {
                    Files.createDirectories(dest);
                } else {
                    // Throws FileAlreadyExistsException if the target exists, so the destination
                    // must start empty.
                    Files.copy(file, dest);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        // A missing folder is nothing to delete.
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order puts each path after its children, so a folder is empty when it is
            // deleted.
            for (Path p : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(p);
            }
        }
    }
}
