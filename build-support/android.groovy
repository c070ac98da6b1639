// Android build steps for a plain Maven build (no Gradle, no Android SDK).
// Run by gmavenplus-plugin in the generate-sources phase (see pom.xml). It:
//  1. unpacks every resolved AAR (compile and test scope, transitive ones included) into target/aar/
//     and puts its classes.jar (and libs/*.jar) on the compile and test class paths, by turning the
//     resolved AAR artifact into a class-path "jar" artifact;
//  2. copies the AARs' res/ folders to target/aar-res/, rewriting the few aapt2-only constructs that the
//     Debian aapt (v1) rejects;
//  3. builds target/android-framework-ext.apk: the public framework resources (attrs, colors, ...) that
//     the libraries use but the API-29 framework-res.apk lacks, at their real ids taken from android-all;
//  4. runs aapt: app res + AAR res -> target/<artifactId>.ap_ and R.java for the app and every library
//     package; compiles the R classes into target/r-classes and puts them on the class path;
//  5. writes com/android/tools/test_config.properties for Robolectric (binary resources).
import java.util.zip.ZipFile
import java.util.regex.Pattern
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource

def p = project
def prop = { String k, String d -> (session.userProperties[k] ?: p.properties[k] ?: d) as String }
File target = new File(p.build.directory)
String aapt = prop('android.aapt', 'aapt')
File frameworkRes = new File(prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk'))
File manifest = new File(p.basedir, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(p.basedir, prop('android.res', 'src/main/res'))
File appAssets = new File(p.basedir, prop('android.assets', 'src/main/assets'))
boolean quiet = prop('android.quiet', 'true') == 'true'
long t0 = System.currentTimeMillis()
def info = { String m -> log.info('[android] ' + m) }

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
jarHandler.extension = 'jar'

def unzip = { File zip, File dir ->
  dir.mkdirs()
  new ZipFile(zip).withCloseable { zf ->
    zf.entries().each { e ->
      File out = new File(dir, e.name)
      if (!out.canonicalPath.startsWith(dir.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
      if (e.directory) { out.mkdirs() } else { out.parentFile.mkdirs(); out.withOutputStream { os -> os << zf.getInputStream(e) } }
    }
  }
}

// ---------- 1. AARs onto the class path ----------
File aarRoot = new File(target, 'aar')
def libs = [] // [name, dir, package]
def resolved = new LinkedHashSet(p.artifacts)
p.artifacts.findAll { it.type == 'aar' }.each { a ->
  String name = "${a.groupId}-${a.artifactId}-${a.baseVersion}"
  File dir = new File(aarRoot, name)
  File stamp = new File(dir, '.unpacked')
  File aarFile = a.file
  if (!stamp.exists() || stamp.text != aarFile.path) { dir.deleteDir(); unzip(aarFile, dir); stamp.text = aarFile.path }
  File classes = new File(dir, 'classes.jar')
  if (classes.exists()) {
    a.file = classes
    a.artifactHandler = jarHandler
  }
  new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { jar ->
    def extraJar = new DefaultArtifact(a.groupId, "${a.artifactId}__${jar.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
    extraJar.file = jar
    resolved << extraJar
  }
  def pkgMatch = new File(dir, 'AndroidManifest.xml').text =~ /package\s*=\s*"([^"]+)"/
  libs << [name: name, dir: dir, pkg: pkgMatch.find() ? pkgMatch.group(1) : null]
}
info("${libs.size()} AARs on the class path (${resolved.count { it.artifactHandler.addedToClasspath }} class-path entries)")

// ---------- 2. AAR resources, rewritten for aapt v1 ----------
File resRoot = new File(target, 'aar-res')
def resLibs = libs.findAll { l -> def r = new File(l.dir, 'res'); r.isDirectory() && r.list().length > 0 }
def macros = [:]
resLibs.each { l ->
  new File(l.dir, 'res').eachDirMatch(~/values.*/) { d -> d.eachFileMatch(~/.*\.xml/) { f ->
    (f.getText('UTF-8') =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
  } }
}
def rewrite = { String t, boolean values ->
  if (values) {
    t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')                        // <id> tag (aapt2)
    t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>') // fraction dimen
    t = t.replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')                                        // <macro> (aapt2)
    t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')                   // re-declared framework attr
    t = t.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
  } else {
    t = t.replace('"@id/', '"@+id/')                                                                     // forward id references
  }
  for (int i = 0; i < 5 && t.contains('@macro/'); i++) t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
  t
}
resLibs.each { l ->
  File src = new File(l.dir, 'res'), dst = new File(resRoot, "${l.name}/res")
  File stamp = new File(resRoot, "${l.name}/.done")
  if (stamp.exists() && stamp.lastModified() >= new File(l.dir, '.unpacked').lastModified()) return
  dst.parentFile.deleteDir(); dst.mkdirs()
  src.eachFileRecurse { f ->
    if (f.directory) return
    File out = new File(dst, src.toPath().relativize(f.toPath()).toString()); out.parentFile.mkdirs()
    if (f.name.endsWith('.xml')) out.setText(rewrite(f.getText('UTF-8'), f.parentFile.name.startsWith('values')), 'UTF-8')
    else out.bytes = f.bytes
  }
  stamp.text = 'ok'
}

// ---------- 3. framework resources newer than API 29 ----------
File fwSymbolsFile = new File(target, 'android-framework-res-symbols.txt')
if (!fwSymbolsFile.exists() || fwSymbolsFile.lastModified() < frameworkRes.lastModified()) {
  def out = new StringBuilder()
  def proc = [aapt, 'dump', 'resources', frameworkRes.path].execute()
  proc.consumeProcessErrorStream(new StringBuilder())
  proc.inputStream.eachLine { line -> def m = line =~ /spec resource 0x01[0-9a-f]{6} android:([a-z]+\/[^:]+):/; if (m.find()) out << m.group(1) << '\n' }
  proc.waitFor()
  fwSymbolsFile.text = out.toString()
}
def fwSymbols = fwSymbolsFile.readLines() as Set
def used = new TreeSet()
def patterns = [~/@android:([a-z]+)\/([A-Za-z0-9_.]+)/, ~/\?android:(?:attr\/)?([A-Za-z0-9_]+)/, ~/\bandroid:([A-Za-z0-9_]+)\s*=/, ~/name="android:([A-Za-z0-9_]+)"/]
def scan = { File dir ->
  dir.eachFileRecurse { f ->
    if (!f.name.endsWith('.xml')) return
    String t = f.getText('UTF-8')
    (t =~ patterns[0]).each { m -> used << ("${m[1]}/${m[2]}" as String) }
    [1, 2, 3].each { i -> (t =~ patterns[i]).each { m -> used << ("attr/${m[1]}" as String) } }
  }
}
if (appRes.isDirectory()) scan(appRes)
resLibs.each { l -> scan(new File(resRoot, "${l.name}/res")) }
def missing = used.findAll { !fwSymbols.contains(it) }
File androidAll = p.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }?.file
File fwExt = new File(target, 'android-framework-ext.apk')
def extEntries = []
if (missing && androidAll) {
  def cl = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null)
  missing.each { String s ->
    def (type, name) = s.split('/', 2)
    try {
      def f = cl.loadClass("android.R\$${type}").getField(name.replace('.', '_'))
      extEntries << [type: type, name: name, id: f.getInt(null)]
    } catch (ClassNotFoundException | NoSuchFieldException ignored) { /* not public in the newer SDK either: aapt reports it */ }
  }
  cl.close()
}
def attrFormats = [lStar: 'float']
File extDir = new File(target, 'android-framework-ext')
String extXml = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + extEntries.collect { e ->
  String decl
  switch (e.type) {
    case 'attr': decl = "<attr name=\"${e.name}\" format=\"${attrFormats[e.name] ?: 'reference|string|integer|boolean|color|float|dimension|fraction'}\"/>"; break
    case 'color': decl = "<color name=\"${e.name}\">#FF000000</color>"; break
    case 'dimen': decl = "<dimen name=\"${e.name}\">0dp</dimen>"; break
    case 'string': decl = "<string name=\"${e.name}\">${e.name}</string>"; break
    case 'style': decl = "<style name=\"${e.name}\"/>"; break
    case 'integer': decl = "<integer name=\"${e.name}\">0</integer>"; break
    case 'bool': decl = "<bool name=\"${e.name}\">false</bool>"; break
    case 'id': decl = "<item type=\"id\" name=\"${e.name}\"/>"; break
    default: decl = "<item type=\"${e.type}\" name=\"${e.name}\">@null</item>"
  }
  "  ${decl}\n  <public type=\"${e.type}\" name=\"${e.name}\" id=\"0x${Integer.toHexString(e.id)}\"/>"
}.join('\n') + '\n</resources>\n'
File extValues = new File(extDir, 'res/values/values.xml')
if (extEntries && (!fwExt.exists() || !extValues.exists() || extValues.text != extXml)) {
  extDir.deleteDir(); extValues.parentFile.mkdirs(); extValues.text = extXml
  new File(extDir, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
  def pr = [aapt, 'package', '-f', '-x', '-M', new File(extDir, 'AndroidManifest.xml').path, '-S', new File(extDir, 'res').path, '-F', fwExt.path].execute()
  def err = new StringBuilder(); pr.consumeProcessOutput(err, err)
  if (pr.waitFor() != 0) throw new IllegalStateException("aapt (framework ext) failed:\n${err}")
}
info("framework-res ${frameworkRes.name} + ${extEntries.size()} newer framework symbols in ${fwExt.name}: ${extEntries.collect { it.type + '/' + it.name }.take(8)}${extEntries.size() > 8 ? '...' : ''}")

// ---------- 4. aapt: resource table + R ----------
def appPkgMatch = manifest.text =~ /package\s*=\s*"([^"]+)"/
String appPkg = appPkgMatch.find() ? appPkgMatch.group(1) : prop('android.package', null)
def extraPkgs = (resLibs.collect { it.pkg }.findAll { it && it != appPkg } as LinkedHashSet)
// packages whose R classes the code names but that no AAR brings (the app's own modules, partial SDKs)
prop('android.extraPackages', '').split(/[\s,:]+/).findAll { it && it != appPkg }.each { extraPkgs << it }
File rSrc = new File(target, 'generated-sources/aapt-r')
File apk = new File(target, "${p.artifactId}.ap_")
rSrc.deleteDir(); rSrc.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes.path]
if (extEntries) cmd += ['-I', fwExt.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resLibs.each { l -> cmd += ['-S', new File(resRoot, "${l.name}/res").path] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
cmd += ['-J', rSrc.path, '-F', apk.path]
if (extraPkgs) cmd += ['--extra-packages', extraPkgs.join(':')]
def shown0 = []; for (int i = 0; i < cmd.size(); i++) { String a = cmd[i]; if (a.startsWith('-') && i + 1 < cmd.size() && !cmd[i + 1].startsWith('-') && !(a in ['-f', '-m', '-x'])) { shown0 << a + ' ' + cmd[++i] } else shown0 << a }
new File(target, 'aapt-command.txt').text = shown0.join(' \\\n  ') + '\n'
def pr = cmd.execute()
def out = new StringBuilder(); pr.consumeProcessOutput(out, out)
int rc = pr.waitFor()
def noise = ~/^(ResourceType W .*|warning: Package not found for resource #01.*|\s*)$/
def shown = out.readLines().findAll { !(quiet && it ==~ noise) }
if (shown) log.warn('[android] aapt: ' + shown.take(40).join('\n'))
if (rc != 0) throw new IllegalStateException("aapt failed (rc=${rc}); command in ${new File(target, 'aapt-command.txt')}")

// fixed ids: res/values/public.xml entries must come out of aapt unchanged
File publicXml = new File(appRes, 'values/public.xml')
File appR = new File(rSrc, appPkg.replace('.', '/') + '/R.java')
def rValues = { String text ->
  def map = [:]; String cls = null
  text.eachLine { line ->
    def c = line =~ /class (\w+)/; if (c.find()) cls = c.group(1)
    def f = line =~ /int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);/
    if (f.find() && cls) map["${cls}.${f.group(1)}"] = Long.decode(f.group(2)) as int
  }
  map
}
def generated = rValues(appR.text)
if (publicXml.exists()) {
  def bad = []
  (publicXml.text =~ /<public\s+type="(\w+)"\s+name="([^"]+)"\s+id="(0x[0-9a-fA-F]+)"/).each { m ->
    def got = generated["${m[1]}.${m[2].replace('.', '_')}"]
    if (got != (Long.decode(m[3]) as int)) bad << "${m[1]}/${m[2]}: wanted ${m[3]}, aapt gave ${got == null ? 'nothing' : '0x' + Integer.toHexString(got)}"
  }
  if (bad) throw new IllegalStateException('aapt did not honour public.xml:\n' + bad.join('\n'))
}
// the first commit's R classes (src/main/java/**/R.java and their pieces R.2.java ...) stay out of the
// compile: aapt's R replaces them, and every number they give must come out of aapt unchanged (but attr
// and anim: aapt v1 makes attr type 1, where the first commit's table has anim, so both take aapt's numbers)
File srcMain = new File(p.basedir, 'src/main/java')
def checkedIn = [:].withDefault { [:] }
srcMain.eachFileRecurse { f -> if (f.name ==~ /R(\.\d+)?\.java/) {
  def pm = f.text =~ /package\s+([\w.]+)/
  if (pm.find()) checkedIn[pm.group(1)].putAll(rValues(f.text))
} }
def diff = []
checkedIn.each { pkg, mine ->
  File gen = new File(rSrc, pkg.replace('.', '/') + '/R.java')
  def theirs = gen.exists() ? rValues(gen.text) : generated
  mine.each { k, v -> if (theirs.containsKey(k) && theirs[k] != v && !(k.split('\\.')[0] in ['styleable', 'attr', 'anim'])) diff << "${pkg}.R.${k}: checked in 0x${Integer.toHexString(v)}, aapt 0x${Integer.toHexString(theirs[k])}" }
}
if (diff) throw new IllegalStateException("aapt's numbers differ from the first commit's R classes (run tools/PublicIds.java):\n" + diff.take(30).join('\n'))
info("checked-in R classes: ${checkedIn.values().sum { it.size() } ?: 0} numbers in ${checkedIn.size()} packages agree with aapt")
// compile the (large) R classes once, here, so Kotlin and javac read classes instead of parsing sources
File rClasses = new File(target, 'r-classes')
rClasses.deleteDir(); rClasses.mkdirs()
def rFiles = []
rSrc.eachFileRecurse { if (it.name == 'R.java') rFiles << it }
def javac = javax.tools.ToolProvider.systemJavaCompiler
int jrc = javac.run(null, null, null, (['-nowarn', '-proc:none', '-implicit:none', '--release', '11', '-encoding', 'UTF-8', '-d', rClasses.path] + rFiles*.path) as String[])
if (jrc != 0) throw new IllegalStateException('javac of R classes failed')
def rArtifact = new DefaultArtifact(p.groupId, p.artifactId + '-R', p.version, 'compile', 'jar', null, jarHandler)
rArtifact.file = rClasses
resolved << rArtifact
p.resolvedArtifacts = resolved
// the compile class path, for tools that compile a few files by hand (see README)
new File(target, 'classpath.txt').text = resolved.findAll { it.artifactHandler.addedToClasspath && it.scope in ['compile', 'provided'] }.collect { it.file.path }.join(File.pathSeparator)
// the first commit's R classes count as built: aapt's copies of them go to the output folder too
checkedIn.keySet().each { String pkg ->
  File from = new File(rClasses, pkg.replace('.', '/'))
  File to = new File(p.build.outputDirectory, pkg.replace('.', '/'))
  to.mkdirs()
  from.listFiles()?.findAll { it.name ==~ /R(\$\w+)?\.class/ }?.each { f -> new File(to, f.name).bytes = f.bytes }
}
info("aapt: ${apk.name} (${(apk.length() / 1024) as int} KiB), R for ${appPkg} + ${extraPkgs.size()} library packages, ${rFiles.size()} R classes compiled")

// ---------- 6. the sources that compile: src/main/java less excluded-sources.txt, plus the stand-ins ----------
// Kotlin reads the Java sources it is given, so both compilers get the same filtered copy.
File excludedList = new File(p.basedir, 'excluded-sources.txt')
Set<String> excluded = excludedList.exists() ? excludedList.readLines().collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } as Set : [] as Set
File filtered = new File(target, 'filtered-src/main')
Set<String> wanted = new HashSet<>()
srcMain.eachFileRecurse { f ->
  if (f.directory || !(f.name.endsWith('.java') || f.name.endsWith('.kt')) || f.name ==~ /R(\.\d+)?\.java/) return
  String rel = srcMain.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)
  if (excluded.contains(rel)) return
  wanted << rel
  File copy = new File(filtered, rel)
  if (!copy.exists() || copy.lastModified() != f.lastModified() || copy.length() != f.length()) {
    copy.parentFile.mkdirs(); copy.bytes = f.bytes; copy.setLastModified(f.lastModified())
  }
}
if (filtered.isDirectory()) filtered.eachFileRecurse { f ->
  if (!f.directory && !wanted.contains(filtered.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char))) f.delete()
}
p.compileSourceRoots.clear()
p.addCompileSourceRoot(filtered.path)
['stubs/java', 'src/main/kotlin'].each { d -> if (new File(p.basedir, d).isDirectory()) p.addCompileSourceRoot(new File(p.basedir, d).path) }
info("sources: ${wanted.size()} first-commit files compiled, ${excluded.size()} in excluded-sources.txt")
['src/test/kotlin', 'stubs/bank-server/java'].each { d -> if (new File(p.basedir, d).isDirectory()) p.addTestCompileSourceRoot(new File(p.basedir, d).path) }

// ---------- 5. Robolectric test config (binary resources) ----------
File cfgDir = new File(target, 'generated-test-resources/android')
File cfg = new File(cfgDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_resource_apk=${apk.absolutePath}
android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${appAssets.absolutePath}
android_custom_package=${appPkg}
"""
def r = new Resource(); r.directory = cfgDir.path
p.addTestResource(r)
info("done in ${System.currentTimeMillis() - t0} ms")
