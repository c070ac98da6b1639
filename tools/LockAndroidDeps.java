import java.io.*;
import java.net.URI;
import java.net.http.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

/**
 * Resolves the Android dependency graph the way Gradle does for an Android app's runtime class path
 * (Gradle module metadata first, POM as fallback; highest version wins; strict ranges taken as their
 * version; dependency constraints raise versions of modules that are in the graph; KMP root modules
 * follow their "available-at" redirect to the -android variant) and writes the result into pom.xml
 * between the markers "<!-- BEGIN android-deps -->" and "<!-- END android-deps -->" as a flat list of
 * dependencies, each with its real type (aar or jar) and an exclusion of all transitive dependencies,
 * so that Maven never reads the (incomplete) POM metadata of these libraries.
 *
 * Usage: java tools/LockAndroidDeps.java android-deps.txt pom.xml
 * android-deps.txt: lines "compile|test|force group:artifact:version" ('#' comments); "force" pins a version
 * wherever the module appears (like Gradle's force / strictly); "exclude group:artifact" leaves a module out everywhere.
 * Only Maven Central is used (https://repo.maven.apache.org/maven2, or $MAVEN_REPO_URL).
 */
public class LockAndroidDeps {
  static final String REPO = System.getenv().getOrDefault("MAVEN_REPO_URL", "https://repo.maven.apache.org/maven2");
  static final Path CACHE = Paths.get(System.getProperty("user.home"), ".cache", "lock-android-deps");
  static final HttpClient HTTP = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build();

  // ---------- version ordering (close to Gradle's) ----------
  static List<String> parts(String v) {
    List<String> out = new ArrayList<>();
    Matcher m = Pattern.compile("\\d+|[A-Za-z]+").matcher(v);
    while (m.find()) out.add(m.group());
    return out;
  }
  static int qualRank(String q) {
    q = q.toLowerCase(Locale.ROOT);
    if (q.equals("dev")) return 0;
    if (q.startsWith("alpha") || q.equals("a")) return 1;
    if (q.startsWith("beta") || q.equals("b")) return 2;
    if (q.equals("milestone") || q.equals("m")) return 3;
    if (q.equals("rc") || q.equals("cr")) return 4;
    if (q.equals("snapshot")) return 5;
    if (q.equals("final") || q.equals("ga") || q.equals("release")) return 7;
    return 6;
  }
  static int cmp(String a, String b) {
    List<String> pa = parts(a), pb = parts(b);
    for (int i = 0; i < Math.max(pa.size(), pb.size()); i++) {
      if (i >= pa.size()) return pb.get(i).matches("\\d+") ? -1 : 1;
      if (i >= pb.size()) return pa.get(i).matches("\\d+") ? 1 : -1;
      String x = pa.get(i), y = pb.get(i);
      boolean nx = x.matches("\\d+"), ny = y.matches("\\d+");
      int c;
      if (nx && ny) c = new java.math.BigInteger(x).compareTo(new java.math.BigInteger(y));
      else if (nx) c = 1; else if (ny) c = -1;
      else { c = Integer.compare(qualRank(x), qualRank(y)); if (c == 0) c = x.compareToIgnoreCase(y); }
      if (c != 0) return c;
    }
    return 0;
  }
  static String max(String a, String b) { return a == null ? b : b == null ? a : (cmp(a, b) >= 0 ? a : b); }
  /** "[1.2]" "[1.2,1.2]" "[1.2,)" "1.2" -> "1.2" (lower bound, as Gradle would pick the highest seen anyway). */
  static String plain(String v) {
    if (v == null) return null;
    v = v.trim();
    if (v.startsWith("[") || v.startsWith("(")) {
      String inner = v.substring(1, v.length() - 1);
      String lo = inner.split(",", -1)[0].trim();
      String hi = inner.contains(",") ? inner.split(",", -1)[1].trim() : lo;
      return lo.isEmpty() ? hi : lo;
    }
    return v.isEmpty() ? null : v;
  }

  // ---------- fetching with cache ----------
  static String fetch(String path) throws Exception {
    Path f = CACHE.resolve(path);
    Path miss = CACHE.resolve(path + ".404");
    if (Files.exists(f)) return Files.readString(f);
    if (Files.exists(miss)) return null;
    HttpResponse<String> r = HTTP.send(HttpRequest.newBuilder(URI.create(REPO + "/" + path)).build(), HttpResponse.BodyHandlers.ofString());
    Files.createDirectories(f.getParent());
    if (r.statusCode() == 404) { Files.writeString(miss, ""); return null; }
    if (r.statusCode() != 200) throw new IOException("HTTP " + r.statusCode() + " for " + path);
    Files.writeString(f, r.body());
    return r.body();
  }
  static String base(String g, String a, String v) { return g.replace('.', '/') + "/" + a + "/" + v + "/" + a + "-" + v; }

  // ---------- tiny JSON parser ----------
  static class Json {
    final String s; int i;
    Json(String s) { this.s = s; }
    static Object parse(String s) { Json j = new Json(s); j.ws(); return j.val(); }
    void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
    Object val() {
      char c = s.charAt(i);
      if (c == '{') { i++; Map<String, Object> m = new LinkedHashMap<>(); ws();
        if (s.charAt(i) == '}') { i++; return m; }
        while (true) { ws(); String k = str(); ws(); i++; ws(); m.put(k, val()); ws(); if (s.charAt(i++) == '}') return m; } }
      if (c == '[') { i++; List<Object> l = new ArrayList<>(); ws();
        if (s.charAt(i) == ']') { i++; return l; }
        while (true) { ws(); l.add(val()); ws(); if (s.charAt(i++) == ']') return l; } }
      if (c == '"') return str();
      int st = i; while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) i++;
      String t = s.substring(st, i);
      return t.equals("true") ? Boolean.TRUE : t.equals("false") ? Boolean.FALSE : t.equals("null") ? null : t;
    }
    String str() {
      StringBuilder b = new StringBuilder(); i++;
      while (s.charAt(i) != '"') {
        char c = s.charAt(i++);
        if (c == '\\') { char e = s.charAt(i++);
          switch (e) { case 'n': b.append('\n'); break; case 't': b.append('\t'); break; case 'r': b.append('\r'); break;
            case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break; default: b.append(e); } }
        else b.append(c);
      }
      i++; return b.toString();
    }
  }
  @SuppressWarnings("unchecked") static Map<String, Object> m(Object o) { return o == null ? Map.of() : (Map<String, Object>) o; }
  @SuppressWarnings("unchecked") static List<Object> l(Object o) { return o == null ? List.of() : (List<Object>) o; }

  // ---------- module model ----------
  record Dep(String ga, String version, boolean platform, List<String> excludes) {}
  static class Module {
    String ga, version, type, classifier; // type null = no artifact file
    String redirect; // "g:a:v" when the variant is available at another module
    List<Dep> deps = new ArrayList<>();
    Map<String, String> constraints = new LinkedHashMap<>();
  }
  static final Map<String, Module> MODULES = new HashMap<>();

  static Module load(String ga, String v) throws Exception {
    String key = ga + ":" + v;
    if (MODULES.containsKey(key)) return MODULES.get(key);
    String[] p = ga.split(":");
    Module mod = new Module(); mod.ga = ga; mod.version = v;
    String json = fetch(base(p[0], p[1], v) + ".module");
    if (json != null) fromModule(mod, m(Json.parse(json)));
    else fromPom(mod, p[0], p[1], v);
    MODULES.put(key, mod);
    return mod;
  }

  static int score(Map<String, Object> attrs) {
    if (attrs.containsKey("org.gradle.docstype")) return -1;
    String cat = (String) attrs.get("org.gradle.category");
    if (cat != null && !cat.equals("library")) return -1;
    String usage = (String) attrs.get("org.gradle.usage");
    if (!"java-runtime".equals(usage)) return -1;
    String bt = (String) attrs.get("com.android.build.api.attributes.BuildTypeAttr");
    if (bt != null && !bt.equals("release")) return -1;
    String plat = (String) attrs.get("org.jetbrains.kotlin.platform.type");
    String env = (String) attrs.get("org.gradle.jvm.environment");
    if (plat != null && !plat.equals("androidJvm") && !plat.equals("jvm")) return -1;
    int sc = 1;
    if ("androidJvm".equals(plat) || "android".equals(env)) sc += 4;
    else if ("jvm".equals(plat) || "standard-jvm".equals(env)) sc += 2;
    if (bt != null) sc += 1;
    return sc;
  }

  static void fromModule(Module mod, Map<String, Object> root) {
    Map<String, Object> best = null; int bestScore = -1;
    for (Object vo : l(root.get("variants"))) {
      Map<String, Object> var = m(vo);
      int sc = score(m(var.get("attributes")));
      if (sc > bestScore) { bestScore = sc; best = var; }
    }
    if (best == null) { // e.g. a platform (BOM) module: only constraints
      for (Object vo : l(root.get("variants"))) for (Object co : l(m(vo).get("dependencyConstraints"))) addConstraint(mod, m(co));
      return;
    }
    Map<String, Object> at = m(best.get("available-at"));
    if (!at.isEmpty()) { mod.redirect = at.get("group") + ":" + at.get("module") + ":" + at.get("version"); return; }
    for (Object d : l(best.get("dependencies"))) {
      Map<String, Object> dm = m(d);
      Map<String, Object> ver = m(dm.get("version"));
      String v = (String) (ver.get("strictly") != null ? ver.get("strictly") : ver.get("requires") != null ? ver.get("requires") : ver.get("prefers"));
      String cat = (String) m(dm.get("attributes")).get("org.gradle.category");
      List<String> ex = new ArrayList<>();
      for (Object e : l(dm.get("excludes"))) ex.add(m(e).get("group") + ":" + m(e).get("module"));
      mod.deps.add(new Dep(dm.get("group") + ":" + dm.get("module"), plain(v), cat != null && cat.contains("platform"), ex));
    }
    for (Object co : l(best.get("dependencyConstraints"))) addConstraint(mod, m(co));
    for (Object fo : l(best.get("files"))) {
      String name = (String) m(fo).get("name");
      String a = mod.ga.split(":")[1];
      if (name.endsWith(".aar") || name.endsWith(".jar")) {
        mod.type = name.substring(name.length() - 3);
        String stem = name.substring(0, name.length() - 4), expect = a + "-" + mod.version;
        if (!stem.equals(expect) && stem.startsWith(expect + "-")) mod.classifier = stem.substring(expect.length() + 1);
      }
    }
  }
  static void addConstraint(Module mod, Map<String, Object> c) {
    Map<String, Object> ver = m(c.get("version"));
    String v = (String) (ver.get("strictly") != null ? ver.get("strictly") : ver.get("requires") != null ? ver.get("requires") : ver.get("prefers"));
    if (plain(v) != null) mod.constraints.merge(c.get("group") + ":" + c.get("module"), plain(v), LockAndroidDeps::max);
  }

  // POM fallback (properties, parent chain, dependencyManagement for missing versions)
  static Element child(Element e, String name) {
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element && ((Element) n).getTagName().equals(name)) return (Element) n;
    return null;
  }
  static String text(Element e, String name) { Element c = e == null ? null : child(e, name); return c == null ? null : c.getTextContent().trim(); }
  static Element pomDoc(String g, String a, String v) throws Exception {
    String xml = fetch(base(g, a, v) + ".pom");
    if (xml == null) throw new FileNotFoundException("no POM for " + g + ":" + a + ":" + v);
    var f = DocumentBuilderFactory.newInstance();
    return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
  }
  static void collectProps(Element pom, Map<String, String> props, Map<String, String> managed) throws Exception {
    Element parent = child(pom, "parent");
    if (parent != null) collectProps(pomDoc(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")), props, managed);
    String g = text(pom, "groupId") != null ? text(pom, "groupId") : text(parent, "groupId");
    String v = text(pom, "version") != null ? text(pom, "version") : text(parent, "version");
    props.put("project.groupId", g); props.put("project.version", v); props.put("pom.version", v);
    if (parent != null) props.put("project.parent.version", text(parent, "version"));
    Element pe = child(pom, "properties");
    if (pe != null) for (Node n = pe.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) props.put(((Element) n).getTagName(), n.getTextContent().trim());
    Element dm = child(pom, "dependencyManagement");
    Element dms = dm == null ? null : child(dm, "dependencies");
    if (dms != null) for (Node n = dms.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) {
      Element d = (Element) n;
      String mg = interp(text(d, "groupId"), props), ma = interp(text(d, "artifactId"), props), mv = interp(text(d, "version"), props);
      if ("import".equals(text(d, "scope"))) { // a BOM: take its managed versions
        Map<String, String> bomProps = new HashMap<>(), bomManaged = new HashMap<>();
        collectProps(pomDoc(mg, ma, plain(mv)), bomProps, bomManaged);
        bomManaged.forEach(managed::putIfAbsent);
      } else managed.put(mg + ":" + ma, mv);
    }
  }
  static String interp(String s, Map<String, String> props) {
    if (s == null) return null;
    for (int k = 0; k < 10 && s.contains("${"); k++) {
      Matcher mm = Pattern.compile("\\$\\{([^}]+)}").matcher(s);
      StringBuilder b = new StringBuilder();
      while (mm.find()) mm.appendReplacement(b, Matcher.quoteReplacement(props.getOrDefault(mm.group(1), mm.group(0))));
      mm.appendTail(b); s = b.toString();
    }
    return s;
  }
  static void fromPom(Module mod, String g, String a, String v) throws Exception {
    Element pom = pomDoc(g, a, v);
    Map<String, String> props = new HashMap<>(), managed = new HashMap<>();
    collectProps(pom, props, managed);
    String packaging = text(pom, "packaging");
    if ("pom".equals(packaging)) managed.forEach((ga, mv) -> { if (plain(mv) != null) mod.constraints.put(ga, plain(mv)); });
    mod.type = packaging == null || packaging.equals("jar") || packaging.equals("bundle") ? "jar" : packaging.equals("aar") ? "aar" : null;
    Element ds = child(pom, "dependencies");
    if (ds != null) for (Node n = ds.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) {
      Element d = (Element) n;
      String scope = text(d, "scope");
      if ("test".equals(scope) || "provided".equals(scope) || "system".equals(scope) || "import".equals(scope)) continue;
      if ("true".equals(interp(text(d, "optional"), props))) continue;
      String ga = interp(text(d, "groupId"), props) + ":" + interp(text(d, "artifactId"), props);
      String dv = interp(text(d, "version"), props);
      if (dv == null) dv = managed.get(ga);
      List<String> ex = new ArrayList<>();
      Element exs = child(d, "exclusions");
      if (exs != null) for (Node x = exs.getFirstChild(); x != null; x = x.getNextSibling()) if (x instanceof Element) ex.add(text((Element) x, "groupId") + ":" + text((Element) x, "artifactId"));
      mod.deps.add(new Dep(ga, plain(dv), false, ex));
    }
  }

  // ---------- resolution ----------
  record Root(String scope, String ga, String version) {}
  static final Map<String, String> FORCED = new HashMap<>();
  static final Set<String> EXCLUDED = new HashSet<>();
  static void want(Map<String, String> req, String ga, String v) {
    if (FORCED.containsKey(ga)) req.put(ga, FORCED.get(ga)); else req.merge(ga, v, LockAndroidDeps::max);
  }
  static boolean excluded(String ga, Set<String> ex) {
    String g = ga.split(":")[0], a = ga.split(":")[1];
    for (String e : ex) { String[] p = e.split(":"); if ((p[0].equals("*") || p[0].equals(g)) && (p[1].equals("*") || p[1].equals(a))) return true; }
    return false;
  }

  public static void main(String[] args) throws Exception {
    Path depsFile = Paths.get(args.length > 0 ? args[0] : "android-deps.txt");
    Path pomFile = Paths.get(args.length > 1 ? args[1] : "pom.xml");
    List<Root> roots = new ArrayList<>();
    for (String line : Files.readAllLines(depsFile)) {
      line = line.replaceAll("#.*", "").trim();
      if (line.isEmpty()) continue;
      String[] p = line.split("\\s+");
      String[] c = p[1].split(":");
      if (p[0].equals("exclude")) { EXCLUDED.add(c[0] + ":" + c[1]); continue; }
      if (p[0].equals("force")) { FORCED.put(c[0] + ":" + c[1], c[2]); continue; }
      roots.add(new Root(p[0], c[0] + ":" + c[1], c[2]));
    }
    Map<String, String> floor = new HashMap<>();
    Map<String, String> sel = null; Map<String, String> scopeOf = null; Map<String, List<String>> why = null;
    for (int round = 0; round < 50; round++) {
      Map<String, String> req = new HashMap<>(floor);
      Map<String, String> cons = new HashMap<>();
      sel = new LinkedHashMap<>(); scopeOf = new HashMap<>(); why = new HashMap<>();
      // BFS separately from compile roots first, then test roots, so scope = compile wins
      for (String pass : List.of("compile", "test")) {
        Deque<String[]> q = new ArrayDeque<>(); // ga, via, excludes(joined)
        for (Root r : roots) if (r.scope.equals(pass)) { want(req, r.ga, r.version); q.add(new String[]{r.ga, "(root)", ""}); }
        Set<String> seen = new HashSet<>();
        while (!q.isEmpty()) {
          String[] it = q.poll(); String ga = it[0];
          why.computeIfAbsent(ga, k -> new ArrayList<>()).add(it[1]);
          if (!seen.add(ga)) continue;
          scopeOf.putIfAbsent(ga, pass);
          String v = req.get(ga) != null ? req.get(ga) : cons.get(ga);
          if (v != null) req.putIfAbsent(ga, v);
          if (v == null) { System.err.println("WARN no version for " + ga + " via " + it[1]); continue; }
          Module mod = load(ga, v);
          sel.put(ga, v);
          Set<String> ex = new HashSet<>(); if (!it[2].isEmpty()) ex.addAll(Arrays.asList(it[2].split(",")));
          if (mod.redirect != null) {
            String[] rp = mod.redirect.split(":");
            want(req, rp[0] + ":" + rp[1], rp[2]);
            q.add(new String[]{rp[0] + ":" + rp[1], ga, it[2]});
          }
          for (var c : mod.constraints.entrySet()) cons.merge(c.getKey(), c.getValue(), LockAndroidDeps::max);
          for (Dep d : mod.deps) {
            if (excluded(d.ga, ex) || EXCLUDED.contains(d.ga)) continue;
            if (d.platform) { // a BOM: contributes constraints only
              if (d.version != null) for (var c : load(d.ga, d.version).constraints.entrySet()) cons.merge(c.getKey(), c.getValue(), LockAndroidDeps::max);
              continue;
            }
            if (d.version != null) want(req, d.ga, d.version);
            Set<String> ex2 = new TreeSet<>(ex); ex2.addAll(d.excludes);
            q.add(new String[]{d.ga, ga + ":" + v, String.join(",", ex2)});
          }
        }
      }
      Map<String, String> next = new HashMap<>(floor);
      for (String ga : sel.keySet()) {
        if (FORCED.containsKey(ga)) { next.put(ga, FORCED.get(ga)); continue; }
        String v = max(req.get(ga), cons.get(ga));
        next.merge(ga, v, LockAndroidDeps::max);
      }
      if (next.equals(floor)) break;
      floor = next;
      if (round == 49) throw new IllegalStateException("no fixpoint");
    }
    // emit
    List<String> lines = new ArrayList<>();
    List<String> gas = new ArrayList<>(sel.keySet());
    Collections.sort(gas);
    int aars = 0, jars = 0;
    for (String ga : gas) {
      Module mod = load(ga, sel.get(ga));
      if (mod.redirect != null || mod.type == null) continue;
      String[] p = ga.split(":");
      String scope = scopeOf.get(ga);
      if (mod.type.equals("aar")) aars++; else jars++;
      lines.add("    <dependency><groupId>" + p[0] + "</groupId><artifactId>" + p[1] + "</artifactId><version>" + sel.get(ga) + "</version>"
          + (mod.type.equals("jar") ? "" : "<type>" + mod.type + "</type>")
          + (mod.classifier == null ? "" : "<classifier>" + mod.classifier + "</classifier>")
          + (scope.equals("compile") ? "" : "<scope>" + scope + "</scope>")
          + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>");
    }
    String pom = Files.readString(pomFile);
    String begin = "<!-- BEGIN android-deps", end = "<!-- END android-deps -->";
    int b = pom.indexOf(begin), e = pom.indexOf(end);
    if (b < 0 || e < 0) throw new IllegalStateException("markers not found in " + pomFile);
    int bEnd = pom.indexOf("-->", b) + 3;
    String block = pom.substring(0, bEnd) + "\n" + String.join("\n", lines) + "\n    " + pom.substring(e);
    Files.writeString(pomFile, block);
    System.out.println("locked " + lines.size() + " artifacts (" + aars + " aar, " + jars + " jar) into " + pomFile);
    if (System.getenv("LOCK_VERBOSE") != null) for (String ga : gas) System.out.println(ga + ":" + sel.get(ga) + " <- " + new LinkedHashSet<>(why.get(ga)));
  }
}
