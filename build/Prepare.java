/*
 * Needs the project root as its working directory, because every source path here is relative, and
 * takes the target folder as its only argument. unpack runs over each AAR in sorted order.
 * publicXml then pins the app's ids, and aapt compiles the pinned ids, the app's res and each
 * library's res in one call. Its R.txt then drives collectLibrarySymbols and writeR. The map all,
 * keyed by type and name, links each library's own symbol list to the ids aapt assigned.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by the pom (generate-sources): unpacks the AARs that Maven copied into target/aars (classes into
 * target/classes or target/test-classes, resources into target/aar), pins the app's resources to the ids of R.java
 * (target/res-ids/values/public.xml), compiles all resources with Debian's aapt into target/app.apk, and writes one R
 * class per library package from aapt's symbols into target/generated-sources/r.
 */
public class Prepare {
    static final String APP = "src/main/java/com/cydeno/worddocumentmobileediting/R.java";

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        List<Path> libs = new ArrayList<>();
        // Both scopes add their library folder to libs, so the resources of test AARs reach aapt
        // too; only the class folder differs.
        for (String scope : new String[] {"main", "test"}) {
            Path dir = target.resolve("aars/" + scope);
            if (!Files.isDirectory(dir)) continue;
            // The library folder is the AAR's file name without .aar, e.g. aars/main/foo.aar
            // unpacks to aar/foo.
            for (Path aar : list(dir)) libs.add(unpack(aar, target.resolve(scope.equals("main") ? "classes" : "test-classes"),
                    target.resolve("aar/" + aar.getFileName().toString().replace(".aar", ""))));
        }
        Path ids = target.resolve("res-ids/values");
        Files.createDirectories(ids);
        Files.writeString(ids.resolve("public.xml"), publicXml());
        Path symbols = target.resolve("aapt");
        Files.createDirectories(symbols.resolve("java"));
        // -J with -m writes aapt's R.java under aapt/java, and --output-text-symbols writes the
        // aapt/R.txt read below. --auto-add-overlay lets later -S folders add resources the
        // earlier ones lack instead of failing.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", target.resolve("app.apk").toString(), "-J", symbols.resolve("java").toString(),
                "--output-text-symbols", symbols.toString(), "-S", target.resolve("res-ids").toString(), "-S", "src/main/res"));
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before R.txt is read; inheritIO sends aapt's messages to
        // the build log.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> all = new HashMap<>();
        // A line like 'int drawable icon 0x7f020001' is stored under 'drawable icon', so later
        // lookups find aapt's final id for a type and name.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) all.put(key(line), line);
        // TreeMap writes packages in name order; libraries with the same manifest package merge
        // into one R.
        Map<String, Map<String, Set<String>>> packages = new TreeMap<>();
        for (Path lib : libs) collectLibrarySymbols(lib, all, packages);
        for (var e : packages.entrySet()) writeR(e.getKey(), e.getValue(), target.resolve("generated-sources/r"));
    }

    /**
     * Sorting keeps the unpack order, the -S order and the public.xml content the same on every
     * run; the stream is closed to free the directory handle.
     */
    static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    /** Classes (classes.jar and libs/*.jar) go to the class folder; res, R.txt and the manifest to the library folder. */
    static Path unpack(Path aar, Path classes, Path lib) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                // Only classes.jar and jars under libs/ are opened; other entries ending in .jar
                // are skipped.
                if (name.endsWith(".jar") && (name.equals("classes.jar") || name.startsWith("libs/"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // Kotlin finds top-level functions through the META-INF/*.kotlin_module files.
                            if (c.isDirectory() || !c.getName().matches(".*\\.class|META-INF/.*\\.kotlin_module")) continue;
                            Path out = classes.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            // ZipInputStream ends the read at the current entry, so each copy
                            // takes exactly one class. REPLACE_EXISTING lets reruns, and
                            // same-named classes from a later AAR, overwrite.
                            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (name.startsWith("res/") || name.equals("R.txt") || name.equals("AndroidManifest.xml")) {
                    Path out = lib.resolve(name);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only values XML is decoded as UTF-8 and rewritten; other resources are
                    // copied byte for byte.
                    if (name.startsWith("res/values") && name.endsWith(".xml")) data = fixValues(new String(data, "UTF-8")).getBytes("UTF-8");
                    Files.write(out, data);
                }
            }
        }
        Path rtxt = lib.resolve("R.txt");
        if (Files.exists(rtxt) && Files.isDirectory(lib.resolve("res"))) {
            // Declares every id of the library's symbols, for forward @id/ references aapt v1 can't resolve.
            StringBuilder ids = new StringBuilder("<resources>\n");
            for (String line : Files.readAllLines(rtxt))
                if (line.startsWith("int id ")) ids.append("<item type=\"id\" name=\"").append(line.split(" ")[2]).append("\"/>\n");
            Files.createDirectories(lib.resolve("res/values"));
            Files.writeString(lib.resolve("res/values/zz_ids.xml"), ids + "</resources>\n");
        }
        return lib;
    }

    /** Rewrites the forms of newer AAR values that aapt v1 rejects. */
    static String fixValues(String xml) {
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Strips format from attrs in the android: namespace, whether it stands before name (first
        // replace) or after it (second), e.g. <attr name="android:gravity" format="flags"/>
        // becomes <attr name="android:gravity"/>.
        return xml.replaceAll("<attr format=\"[^\"]+\" name=\"android:", "<attr name=\"android:")
                .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]+\"", "$1");
    }

    /** public.xml for every resource of R.java that src/main/res ships; every id of R.java is declared and pinned. */
    static String publicXml() throws IOException {
        Set<String> shipped = new HashSet<>();
        Pattern valuesName = Pattern.compile("<(string|color|style|dimen|array|string-array|integer|bool)\\s+name=\"([^\"]+)\"");
        for (Path dir : list(Paths.get("src/main/res"))) {
            // Qualified folders such as drawable-xhdpi or values-zh reduce to their type, the text
            // before the first dash.
            String type = dir.getFileName().toString().split("-")[0];
            for (Path f : list(dir)) {
                if (!type.equals("values")) { shipped.add(type + "/" + f.getFileName().toString().split("\\.")[0]); continue; }
                Matcher m = valuesName.matcher(Files.readString(f));
                while (m.find()) shipped.add(m.group(1).replace("string-array", "array") + "/" + m.group(2).replace('.', '_'));
            }
        }
        StringBuilder out = new StringBuilder("<resources>\n");
        // Maps an underscored style field back to its dotted name, since public.xml must name the
        // style as declared; only the unqualified values folder is read.
        Map<String, String> styles = new HashMap<>();
        for (Path f : list(Paths.get("src/main/res/values"))) {
            Matcher m = Pattern.compile("<style\\s+name=\"([^\"]+)\"").matcher(Files.readString(f));
            while (m.find()) styles.put(m.group(1).replace('.', '_'), m.group(1));
        }
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+) \\{"), field = Pattern.compile("public static final int (\\w+)\\s*=\\s*(\\w+);");
        for (String line : Files.readAllLines(Paths.get(APP))) {
            Matcher c = cls.matcher(line), f = field.matcher(line);
            if (c.find()) type = c.group(1);
            else if (f.find() && (type.equals("id") || shipped.contains(type + "/" + f.group(1)))) {
                String name = type.equals("style") ? styles.get(f.group(1)) : f.group(1);
                // Integer.decode reads hex, e.g. 0x7f0a0003 becomes 2131361795, which %08x prints
                // back as 7f0a0003 after the 0x prefix.
                int id = Integer.decode(f.group(2));
                if (type.equals("id")) out.append("<item type=\"id\" name=\"").append(name).append("\"/>\n");
                out.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
            }
        }
        return out + "</resources>\n";
    }

    /**
     * Keeps fields 1 and 2, e.g. 'int[] styleable Foo { 0x1, 0x2 }' gives 'styleable Foo', so the
     * Java type and the value play no part in matching.
     */
    static String key(String line) {
        String[] p = line.split(" ");
        return p[1] + " " + p[2];
    }

    /** Groups by library package the final lines (ids given by aapt) of the symbols each library declares. */
    static void collectLibrarySymbols(Path lib, Map<String, String> all, Map<String, Map<String, Set<String>>> packages) throws IOException {
        Path rtxt = lib.resolve("R.txt"), manifest = lib.resolve("AndroidManifest.xml");
        if (!Files.exists(rtxt) || !Files.exists(manifest)) return;
        Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!pkg.find()) return;
        Map<String, Set<String>> types = packages.computeIfAbsent(pkg.group(1), k -> new TreeMap<>());
        for (String line : Files.readAllLines(rtxt)) {
            // A library's R.txt decides only which symbols it gets. The line written is aapt's
            // line from all, and symbols missing there are dropped.
            String fin = line.isBlank() ? null : all.get(key(line));
            // TreeSet orders the fields and keeps a single copy of a line that two libraries of
            // one package both declare.
            if (fin != null) types.computeIfAbsent(fin.split(" ")[1], t -> new TreeSet<>()).add(fin);
        }
    }

    static void writeR(String pkg, Map<String, Set<String>> types, Path out) throws IOException {
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, lines) -> {
            src.append("  public static final class ").append(t).append(" {\n");
            for (String line : lines) {
                // A limit of 4 keeps the whole value in p[3], spaces included, e.g. '{ 0x1, 0x2
                // }'.
                String[] p = line.split(" ", 4);
                // That value becomes {0x1, 0x2}, an array initializer; int values pass through
                // unchanged.
                String value = p[0].equals("int[]") ? "{" + p[3].replaceAll("[{}]", "").trim() + "}" : p[3];
                src.append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            src.append("  }\n");
        });
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src + "}\n");
    }
}
