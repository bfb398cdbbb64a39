// android-prep.groovy -- run by gmavenplus-plugin (goal execute, phase generate-sources).
// Bound variables: project, session, log (gmavenplus).  No Android SDK needed, only Debian's aapt
// (apt-get install aapt android-framework-res).
//  1. every resolved dependency of type aar (any scope) is unpacked to target/aars/<g>_<a>/ and its
//     classes.jar (and libs/*.jar) is put on the compile/test class path in place of the .aar
//     (the resolved Artifact objects are re-pointed; Maven reuses them for every later mojo)
//  2. the sources selected by build/sources.txt are mirrored (symlinks) into target/selected-src,
//     which is the pom's <sourceDirectory>, i.e. the only main source root of kotlinc and javac
//  3. aapt (v1, API 29 framework) links src/main/res + the AARs' res into target/resources.ap_.
//     AAR res are first made digestible for aapt 1 (target/aars/*/res-aapt29): android:* attributes
//     newer than API 29 removed, <macro> inlined, <id> -> <item type="id">, <dimen>N%</dimen> ->
//     <item type="dimen">, format= dropped on <attr name="android:..">, -v30+ folders dropped,
//     all ids of the AAR pre-declared (aapt 1 rejects forward @id references).
//     Type ids: aapt 1 requires attr to be type 0x01; when public.xml pins attr elsewhere (AAPT2
//     layout, e.g. 0x7f04....), aapt links with 0x01<->0xNN exchanged and the apk is patched back.
//     R classes of the AAR packages are written to target/generated-sources/aapt-r from each AAR's
//     R.txt with the final ids; the app's own R classes (already in the sources) are not generated.
//  4. target/test-classes/com/android/tools/test_config.properties points Robolectric at the apk.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.DefaultArtifact
import java.nio.file.*
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

def t0 = System.currentTimeMillis()
File base = project.basedir
File target = new File(project.build.directory)
File aarRoot = new File(target, 'aars')
String fwApk = project.properties['android.framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'
String aaptExe = project.properties['android.aapt'] ?: 'aapt'
boolean skipAapt = Boolean.parseBoolean(System.getProperty('android.skipAapt', 'false'))

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) return
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> Files.copy(ins, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}

// ---------------------------------------------------------------- 1. AARs
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.setAddedToClasspath(true)
jarHandler.setLanguage('java')
def libs = []          // [artifact, dir]
def extra = []
// pre-AndroidX AARs (classes and res name android.support.*) listed in the pom property android.jetify
// (groupId:artifactId, comma-separated) are rewritten to AndroidX with Jetifier (jetifier-processor is a
// dependency of this plugin) before they are unpacked, as AGP does with android.enableJetifier=true
def jetifySet = ((project.properties['android.jetify'] ?: '') as String).split(/[,\s]+/).findAll { it } as Set
def jetifier = null
def jetify = { File inAar, File outAar ->
    if (jetifier == null) {
        def cfg = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
        // (config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages, stripSignatures, dataBindingVersion)
        def companion = com.android.tools.build.jetifier.processor.Processor.getField('Companion').get(null)   // Kotlin companion object
        jetifier = companion.createProcessor3(cfg, false, false, true, false, false, null)
    }
    outAar.parentFile.mkdirs(); outAar.delete()
    jetifier.transform2([new com.android.tools.build.jetifier.processor.FileMapping(inAar, outAar)] as Set, true, false)
    if (!outAar.exists()) Files.copy(inAar.toPath(), outAar.toPath())
}
int jetified = 0
for (a in new ArrayList(project.artifacts)) {
    if (a.type != 'aar' || a.file == null) continue
    File dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    File stamp = new File(dir, '.stamp')
    boolean jet = jetifySet.contains("${a.groupId}:${a.artifactId}".toString())
    String key = a.file.path + ':' + a.file.length() + ':' + a.file.lastModified() + (jet ? ':jetified' : '')
    if (!stamp.exists() || stamp.text != key) {
        dir.deleteDir(); dir.mkdirs()
        File src = a.file
        if (jet) { src = new File(target, "jetified/${a.groupId}_${a.artifactId}-${a.version}.aar"); jetify(a.file, src); jetified++ }
        unzip(src, dir); stamp.text = key
    }
    libs << [a, dir]
    File cj = new File(dir, 'classes.jar')
    if (cj.exists()) { a.setFile(cj); a.setArtifactHandler(jarHandler) }
    File libDir = new File(dir, 'libs')
    libDir.listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
        def x = new DefaultArtifact(a.groupId, a.artifactId + '__' + j.name - '.jar', a.version, a.scope, 'jar', null, jarHandler)
        x.setFile(j); x.setResolved(true); extra << x
    }
}
if (extra) project.setResolvedArtifacts(new LinkedHashSet(project.artifacts + extra))
log.info("android-prep: ${libs.size()} AARs on the class path (${extra.size()} extra libs jars; ${jetified} jetified now, list: ${jetifySet})")

// ---------------------------------------------------------------- 2. source selection
File srcRoot = new File(base, 'src/main/java')
File sel = new File(target, 'selected-src')
File listFile = new File(project.properties['sources.list'] ?: new File(base, 'build/sources.txt').path)
def fs = FileSystems.default
def includes = [], excludes = []
// build/sources.local.txt (not tracked) adds lines of its own, e.g. excludes that narrow a local build to one part
File localList = new File(base, 'build/sources.local.txt')
def listLines = (listFile.exists() ? listFile.readLines() : []) + (localList.exists() ? localList.readLines() : [])
if (listLines) {
    listLines.each { raw ->
        def l = raw.replaceAll(/#.*/, '').trim()
        if (!l) return
        if (l.startsWith('-')) excludes << fs.getPathMatcher('glob:' + l.substring(1).trim())
        else includes << fs.getPathMatcher('glob:' + (l.startsWith('+') ? l.substring(1).trim() : l))
    }
}
if (!includes) includes << fs.getPathMatcher('glob:**')
def wanted = new TreeSet<String>()
// stand-ins for libraries the registry does not serve: every .kt/.java under stubs/ is compiled with the app
File stubsRoot = new File(base, 'stubs')
def stubFiles = [:]
if (stubsRoot.isDirectory()) Files.walk(stubsRoot.toPath()).withCloseable { st ->
    st.filter { Files.isRegularFile(it) && (it.toString().endsWith('.kt') || it.toString().endsWith('.java')) }.forEach { p ->
        stubFiles[stubsRoot.toPath().relativize(p).toString()] = p.toAbsolutePath()
    }
}
wanted.addAll(stubFiles.keySet())
if (srcRoot.isDirectory()) {
    Path rp = srcRoot.toPath()
    Files.walk(rp).withCloseable { st ->
        st.filter { Files.isRegularFile(it) && (it.toString().endsWith('.kt') || it.toString().endsWith('.java')) }.forEach { p ->
            Path rel = rp.relativize(p)
            if (includes.any { it.matches(rel) } && !excludes.any { it.matches(rel) }) wanted << rel.toString()
        }
    }
}
sel.mkdirs()
def existing = new HashSet<String>()
Files.walk(sel.toPath()).withCloseable { st ->
    st.filter { Files.isSymbolicLink(it) || Files.isRegularFile(it) }.forEach { existing << sel.toPath().relativize(it).toString() }
}
int added = 0, removed = 0
new ArrayList(existing).each { r ->
    Path lp = sel.toPath().resolve(r)
    Path want = stubFiles[r] ?: srcRoot.toPath().resolve(r).toAbsolutePath()
    if (!wanted.contains(r) || (Files.isSymbolicLink(lp) && Files.readSymbolicLink(lp) != want)) { Files.delete(lp); existing.remove(r); removed++ }
}
wanted.each { r ->
    if (!existing.contains(r)) {
        Path link = sel.toPath().resolve(r)
        Files.createDirectories(link.parent)
        Files.createSymbolicLink(link, stubFiles[r] ?: srcRoot.toPath().resolve(r).toAbsolutePath()); added++
    }
}
log.info("android-prep: ${wanted.size()} source files selected (+${added} -${removed}) from ${listFile.exists() ? listFile : 'all of src/main/java'}")

// ---------------------------------------------------------------- type-id swap (aapt 1: "First type is not attr!")
// aapt 1 insists that the attr type is type 0x01, while AAPT2-built R.java files have e.g. anim=0x01,
// attr=0x04.  So aapt links with the two type ids exchanged (public.xml rewritten on the fly), and the
// linked apk (resources.arsc + binary XML) and R.txt are patched back: 0x7f01xxxx <-> 0x7fBBxxxx.
int swapB = 1
def swapId = { int v ->
    if (swapB == 1 || (v >>> 24) != 0x7f) return v
    int t = (v >>> 16) & 0xff
    if (t == 1) return ((v & ~0x00ff0000) | (swapB << 16)) as int
    if (t == swapB) return ((v & ~0x00ff0000) | (1 << 16)) as int
    return v
}
def patchValue = { java.nio.ByteBuffer b, int pos ->      // Res_value at pos: size16 res0 dataType data32
    int dt = b.get(pos + 3) & 0xff
    if (dt == 0x01 || dt == 0x02 || dt == 0x07 || dt == 0x08) b.putInt(pos + 4, swapId(b.getInt(pos + 4)))
}
def patchXml = { byte[] data ->
    def b = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    int pos = b.getShort(2) & 0xffff
    while (pos < data.length) {
        int type = b.getShort(pos) & 0xffff, hsz = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4)
        if (type == 0x0180) {                                  // resource map: attr ids
            for (int i = pos + hsz; i < pos + size; i += 4) b.putInt(i, swapId(b.getInt(i)))
        } else if (type == 0x0102) {                           // start element: typed attribute values
            int ext = pos + hsz
            int aStart = b.getShort(ext + 8) & 0xffff, aSize = b.getShort(ext + 10) & 0xffff, aCount = b.getShort(ext + 12) & 0xffff
            for (int i = 0; i < aCount; i++) patchValue(b, ext + aStart + i * aSize + 12)
        }
        pos += size
    }
}
def patchArsc = { byte[] data ->
    def b = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    int pos = b.getShort(2) & 0xffff
    while (pos < data.length) {
        int type = b.getShort(pos) & 0xffff, hsz = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4)
        if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) {      // package 0x7f
            int typeStrings = pos + b.getInt(pos + 8 + 4 + 256)
            int off = typeStrings + (b.getShort(typeStrings + 2) & 0xffff)   // uint32 offsets[]
            int o1 = b.getInt(off), oB = b.getInt(off + 4 * (swapB - 1))
            b.putInt(off, oB); b.putInt(off + 4 * (swapB - 1), o1)          // type names follow their ids
            int c = pos + hsz
            while (c < pos + size) {
                int ct = b.getShort(c) & 0xffff, chs = b.getShort(c + 2) & 0xffff, csz = b.getInt(c + 4)
                if (ct == 0x0202 || ct == 0x0201) {
                    int id = b.get(c + 8) & 0xff
                    if (id == 1) b.put(c + 8, (byte) swapB) else if (id == swapB) b.put(c + 8, (byte) 1)
                }
                if (ct == 0x0201) {
                    int flags = b.get(c + 9) & 0xff
                    if (flags != 0) throw new RuntimeException('sparse/offset16 type chunks are not supported')
                    int n = b.getInt(c + 12), entriesStart = b.getInt(c + 16)
                    for (int i = 0; i < n; i++) {
                        int eo = b.getInt(c + chs + 4 * i)
                        if (eo == -1) continue
                        int e = c + entriesStart + eo
                        int esz = b.getShort(e) & 0xffff, eflags = b.getShort(e + 2) & 0xffff
                        if ((eflags & 0x0001) == 0) { patchValue(b, e + esz); continue }
                        b.putInt(e + 8, swapId(b.getInt(e + 8)))                  // parent
                        int cnt = b.getInt(e + 12)
                        def maps = []
                        for (int k = 0; k < cnt; k++) {
                            int m = e + esz + 12 * k
                            b.putInt(m, swapId(b.getInt(m))); patchValue(b, m + 4)
                            byte[] raw = new byte[12]; b.get(m, raw, 0, 12); maps << raw
                        }
                        // keep bag entries sorted by attribute id
                        maps.sort { x, y -> Integer.compareUnsigned(java.nio.ByteBuffer.wrap(x).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt(0),
                                                                     java.nio.ByteBuffer.wrap(y).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt(0)) }
                        maps.eachWithIndex { raw, k -> b.put(e + esz + 12 * k, raw, 0, 12) }
                    }
                }
                c += csz
            }
        }
        pos += (type == 0x0002 ? hsz : size)   // descend into the table chunk
    }
}
def patchApk = { File apkFile ->
    File tmp = new File(apkFile.path + '.tmp')
    new ZipFile(apkFile).withCloseable { zf ->
        new java.util.zip.ZipOutputStream(new FileOutputStream(tmp)).withCloseable { zos ->
            zf.entries().each { e ->
                byte[] d = zf.getInputStream(e).bytes
                if (e.name == 'resources.arsc') patchArsc(d)
                else if (d.length > 8 && d[0] == 3 && d[1] == 0 && d[2] == 8 && d[3] == 0) patchXml(d)
                def ne = new java.util.zip.ZipEntry(e.name)
                if (e.method == java.util.zip.ZipEntry.STORED) {
                    def crc = new java.util.zip.CRC32(); crc.update(d)
                    ne.method = java.util.zip.ZipEntry.STORED; ne.size = d.length; ne.compressedSize = d.length; ne.crc = crc.value
                }
                zos.putNextEntry(ne); zos.write(d); zos.closeEntry()
            }
        }
    }
    Files.move(tmp.toPath(), apkFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
}

// ---------------------------------------------------------------- 3. resources
File manifest = new File(base, 'src/main/AndroidManifest.xml')
File resDir = new File(base, 'src/main/res')
File aaptDir = new File(target, 'aapt')
File rOut = new File(target, 'generated-sources/aapt-r')
File apk = new File(target, 'resources.ap_')
if (!skipAapt && manifest.exists()) {
    aaptDir.mkdirs()
    // public attributes of the framework aapt links against (API 29)
    File fwAttrsFile = new File(aaptDir, 'framework-attrs.txt')
    if (!fwAttrsFile.exists()) {
        def p = [aaptExe, 'dump', 'resources', fwApk].execute()
        def names = new TreeSet<String>()
        p.inputStream.eachLine { l ->
            def m = l =~ /spec resource 0x[0-9a-f]+ android:attr\/([A-Za-z0-9_]+): flags=0x40000000/
            if (m.find()) names << m.group(1)
        }
        p.waitFor()
        fwAttrsFile.text = names.join('\n')
    }
    def fwAttrs = new HashSet<String>(fwAttrsFile.readLines())
    String ANDROID_NS = 'http://schemas.android.com/apk/res/android'
    def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
    def tf = TransformerFactory.newInstance()
    def unknownAndroid = { String n -> n?.startsWith('android:') && !fwAttrs.contains(n.substring(8)) }
    // <macro> (aapt2 only): collect all of them, inline @macro/NAME references
    def macros = [:]
    libs.each { a, File dir ->
        File rd = new File(dir, 'res'); if (rd.isDirectory()) rd.eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                def t = f.getText('UTF-8')
                if (t.contains('<macro')) (t =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
            }
        }
    }
    def resolveMacro
    resolveMacro = { String v, int depth = 0 ->
        if (v?.startsWith('@macro/') && depth < 10) return resolveMacro(macros[v.substring(7)] ?: v, depth + 1)
        return v
    }
    // strip what aapt 29 cannot link: android:* attributes newer than API 29, <macro>
    def filterXml = { File inF, File outF ->
        def doc = dbf.newDocumentBuilder().parse(inF)
        boolean changed = false
        def walk
        walk = { org.w3c.dom.Element el ->
            def attrs = el.attributes
            for (int i = attrs.length - 1; i >= 0; i--) {
                def at = attrs.item(i)
                if (at.namespaceURI == ANDROID_NS && !fwAttrs.contains(at.localName)) { el.removeAttributeNode(at); changed = true }
                else if (at.value.startsWith('@macro/')) { at.value = resolveMacro(at.value); changed = true }
            }
            def kids = []
            for (def c = el.firstChild; c != null; c = c.nextSibling) {
                if (c instanceof org.w3c.dom.Element) kids << c
                else if (c.nodeType == org.w3c.dom.Node.TEXT_NODE && c.nodeValue.trim().startsWith('@macro/')) {
                    c.nodeValue = resolveMacro(c.nodeValue.trim()); changed = true
                }
            }
            kids.each { org.w3c.dom.Element k ->
                if (k.tagName == 'macro' ||
                    ((k.tagName == 'item' || k.tagName == 'attr' || k.tagName == 'public') && unknownAndroid(k.getAttribute('name')))) {
                    el.removeChild(k); changed = true
                } else if (k.tagName == 'attr' && k.getAttribute('name').startsWith('android:') && k.hasAttribute('format')) {
                    k.removeAttribute('format'); changed = true      // aapt 1: 'already defined'
                } else if (k.tagName == 'dimen' && k.textContent.trim().endsWith('%')) {   // aapt 1: fraction only in <item>
                    def item = doc.createElement('item'); item.setAttribute('type', 'dimen'); item.setAttribute('name', k.getAttribute('name'))
                    item.textContent = k.textContent.trim(); el.replaceChild(item, k); changed = true
                } else if (k.tagName == 'id' && el.tagName == 'resources') {     // aapt2 shorthand
                    def item = doc.createElement('item'); item.setAttribute('type', 'id'); item.setAttribute('name', k.getAttribute('name'))
                    el.replaceChild(item, k); changed = true
                } else walk(k)
            }
        }
        walk(doc.documentElement)
        outF.parentFile.mkdirs()
        if (changed) {
            def tr = tf.newTransformer(); tr.setOutputProperty(OutputKeys.ENCODING, 'UTF-8')
            outF.withOutputStream { tr.transform(new DOMSource(doc), new StreamResult(it)) }
        } else Files.copy(inF.toPath(), outF.toPath(), StandardCopyOption.REPLACE_EXISTING)
        return changed
    }
    def resDirs = []
    def libPkgs = [:]   // package -> list of R.txt
    int filtered = 0
    libs.each { a, File dir ->
        File mf = new File(dir, 'AndroidManifest.xml')
        String pkg = mf.exists() ? ((mf.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }) : null
        File rtxt = new File(dir, 'R.txt')
        if (pkg && rtxt.exists() && rtxt.length() > 0) libPkgs.computeIfAbsent(pkg) { [] } << rtxt
        File res = new File(dir, 'res')
        if (!res.isDirectory() || !res.list()) return
        File res29 = new File(dir, 'res-aapt29')
        File st = new File(dir, '.res29.stamp')
        if (!st.exists()) {
            res29.deleteDir()
            Files.walk(res.toPath()).withCloseable { s ->
                // drop resource folders qualified for API levels above what aapt links against (-v30..)
                s.filter { Files.isRegularFile(it) && !((it.parent.fileName.toString() =~ /-v(\d+)(-|$)/).with { m -> m.find() && (m.group(1) as int) > 29 }) }.forEach { p ->
                    File o = new File(res29, res.toPath().relativize(p).toString())
                    if (p.toString().endsWith('.xml')) { if (filterXml(p.toFile(), o)) filtered++ }
                    else { o.parentFile.mkdirs(); Files.copy(p, o.toPath(), StandardCopyOption.REPLACE_EXISTING) }
                }
            }
            // aapt 1 does not accept forward references to '@+id' ids: declare all ids of the AAR
            if (rtxt.exists()) {
                def ids = new TreeSet(rtxt.readLines().findAll { it.startsWith('int id ') }.collect { it.split(' ')[2] })
                res29.eachFileRecurse { f ->
                    if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
                        (f.getText('UTF-8') =~ /<item\b[^>]*\btype="id"[^>]*>|<item\b[^>]*\bname="[^"]+"[^>]*\btype="id"[^>]*>/).each { String m ->
                            def n = (m =~ /name="([^"]+)"/); if (n.find()) ids.remove(n.group(1))
                        }
                }
                if (ids) {
                    File idx = new File(res29, 'values/zz_aapt1_ids.xml'); idx.parentFile.mkdirs()
                    idx.text = '<resources>\n' + ids.collect { "  <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n'
                }
            }
            st.text = 'ok'
        }
        resDirs << res29
    }
    // up-to-date check for the aapt step
    def inputs = [manifest] + (resDir.isDirectory() ? [resDir] : []) + resDirs
    long newest = 0
    inputs.each { f -> Files.walk(f.toPath()).withCloseable { s -> s.forEach { newest = Math.max(newest, Files.getLastModifiedTime(it).toMillis()) } } }
    srcRoot.eachFileRecurse { if (it.name == 'R.java') newest = Math.max(newest, it.lastModified()) }
    String sig = inputs.collect { it.path }.join('\n') + '\n' + newest
    File sigFile = new File(aaptDir, 'inputs.sig')
    if (!(apk.exists() && sigFile.exists() && sigFile.text == sig && new File(aaptDir, 'R.txt').exists())) {
        File gen = new File(aaptDir, 'gen'); gen.deleteDir(); gen.mkdirs()
        def cmd = [aaptExe, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                   '-M', manifest.path, '-I', fwApk, '-F', apk.path, '-J', gen.path,
                   '--output-text-symbols', aaptDir.path]
        if (resDir.isDirectory()) {
            // public.xml is made here from the app's R.java files (src/main/java/**/R.java): every symbol whose
            // resource src/main/res defines keeps its value; so does every library attr that an app styleable
            // array holds (attr <child> = array[index]), where an AAR defines it.
            def rSyms = new TreeMap<String, Integer>()
            srcRoot.eachFileRecurse { f ->
                if (f.name != 'R.java') return
                String cls = null
                def local = [:], arrays = [:], children = []
                f.eachLine { l ->
                    def c = l =~ /static final class (\w+)/
                    if (c.find()) { cls = c.group(1); return }
                    def a = l =~ /public static (?:final )?int\[\] (\w+)\s*=\s*\{([^}]*)\}/
                    if (a.find()) { arrays[a.group(1)] = a.group(2).split(',')*.trim().findAll { it }; return }
                    def m = l =~ /public static (?:final )?int (\w+)\s*=\s*(-?(?:0x)?[0-9a-fA-F]+);/
                    if (m.find() && cls) {
                        if (cls == 'styleable') children << [m.group(1), Long.decode(m.group(2)) as int]
                        else { local[cls + ' ' + m.group(1)] = Long.decode(m.group(2)) as int }
                    }
                }
                rSyms.putAll(local)
                children.each { String field, int idx ->
                    String sname = arrays.keySet().findAll { field.startsWith(it + '_') }.max { it.length() }
                    if (!sname || idx >= arrays[sname].size()) return
                    String child = field.substring(sname.length() + 1)
                    if (child.startsWith('android_')) return
                    String v = arrays[sname][idx]
                    if (v.startsWith('android.')) return
                    Integer id = v.startsWith('attr.') || v.startsWith('R.attr.') ? local['attr ' + v.substring(v.indexOf('attr.') + 5)] : (Long.decode(v) as int)
                    if (id != null && (id >>> 24) == 0x7f && !rSyms.containsKey('attr ' + child)) rSyms['libattr ' + child] = id
                }
            }
            // what src/main/res (and, for attrs, the AARs) define
            def defined = [:]   // 'type name' as R names it -> the resource's own name (styles keep their dots)
            resDir.eachFileRecurse { f ->
                if (!f.isFile()) return
                String type = f.parentFile.name.split('-')[0]
                if (type == 'values') {
                    String t = f.getText('UTF-8')
                    (t =~ /<(string|color|dimen|style|attr|bool|integer|fraction|plurals|array|string-array|integer-array|drawable)\s[^>]*?name="([^"]+)"/).each { all, tag, n ->
                        String ty = tag.endsWith('array') ? 'array' : tag
                        if (!n.startsWith('android:')) defined[ty + ' ' + n.replace('.', '_')] = n
                    }
                    (t =~ /<item\s[^>]*?(?:name="([^"]+)"[^>]*?type="([^"]+)"|type="([^"]+)"[^>]*?name="([^"]+)")/).each { all, n1, t1, t2, n2 ->
                        defined[(t1 ?: t2) + ' ' + (n1 ?: n2)] = (n1 ?: n2)
                    }
                } else {
                    String n = f.name.replaceAll(/(\.9)?\.[^.]+$/, ''); defined[type + ' ' + n] = n
                }
                if (f.name.endsWith('.xml')) (f.getText('UTF-8') =~ /@\+id\/([A-Za-z0-9_.]+)/).each { defined['id ' + it[1]] = it[1] }
            }
            def libAttrs = new HashSet<String>()
            libPkgs.values().flatten().each { File rt -> rt.eachLine { l -> def p = l.split(' '); if (p.length >= 3 && p[1] == 'attr') libAttrs << p[2] } }
            def pub = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<!-- made by build/android-prep.groovy from the R.java files -->\n<resources>\n')
            int pinned = 0
            def seenIds = new HashSet<Integer>()
            rSyms.each { String k, int v ->
                def (String type, String name) = k.split(' ')
                boolean lib = type == 'libattr'
                if (lib) type = 'attr'
                String real = defined[type + ' ' + name] ?: (lib && libAttrs.contains(name) ? name : null)
                if (real == null) return
                if (!seenIds.add(v)) return
                if (type == 'attr') swapB = (v >>> 16) & 0xff
                pub << "  <public type=\"${type}\" name=\"${real}\" id=\"${String.format('0x%08x', v)}\"/>\n"; pinned++
            }
            pub << '</resources>\n'
            log.info("android-prep: ${pinned} resource ids pinned to the values of the R.java files")
            File appRes = new File(aaptDir, 'app-res'); appRes.deleteDir()
            Files.walk(resDir.toPath()).withCloseable { st -> st.filter { Files.isRegularFile(it) }.forEach { p ->
                // aapt 1 knows no res/navigation: graphs go in as the unused type 'transition' (any XML type
                // serves Resources.getXml, which NavInflater reads them with), pinned to navigation's type id
                File o = new File(appRes, resDir.toPath().relativize(p).toString().replaceFirst(/^navigation/, 'transition')); o.parentFile.mkdirs()
                Files.copy(p, o.toPath())
            } }
            // aapt gets the pins with the type ids 0x01 <-> attr's exchanged
            File pubF = new File(appRes, 'values/public.xml'); pubF.parentFile.mkdirs()
            pubF.text = pub.toString().replace('type="navigation"', 'type="transition"').replaceAll(/id="0x7f([0-9a-fA-F]{2})/) { all, tt ->
                int t = Integer.parseInt(tt, 16); int n = t == 1 ? swapB : (t == swapB ? 1 : t)
                'id="0x7f' + String.format('%02x', n) }
            new File(aaptDir, 'swap.txt').text = "${swapB}"
            cmd += ['-S', appRes.path]
            // all '@+id/x' of the app's res, declared in values (aapt 1: forward references, public.xml)
            def ids = new TreeSet<String>()
            resDir.eachFileRecurse { f -> if (f.name.endsWith('.xml')) (f.getText('UTF-8') =~ /@\+id\/([A-Za-z0-9_.]+)/).each { ids << it[1] } }
            File idDir = new File(aaptDir, 'app-ids'); idDir.deleteDir()
            if (ids) {
                File idx = new File(idDir, 'values/ids.xml'); idx.parentFile.mkdirs()
                idx.text = '<resources>\n' + ids.collect { "  <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n'
                cmd += ['-S', idDir.path]
            }
        }
        resDirs.each { cmd += ['-S', it.path] }
        File assets = new File(base, 'src/main/assets')
        if (assets.isDirectory()) cmd += ['-A', assets.path]
        def pb = new ProcessBuilder(cmd).redirectErrorStream(true)
        def proc = pb.start()
        def out = proc.inputStream.text
        int rc = proc.waitFor()
        new File(aaptDir, 'aapt.log').text = cmd.join(' ') + '\n' + out
        if (rc != 0) {
            log.error(out.readLines().findAll { !it.contains('warning') }.take(60).join('\n'))
            throw new RuntimeException("aapt failed (rc=${rc}), see ${aaptDir}/aapt.log")
        }
        if (swapB != 1) { patchApk(apk); log.info("android-prep: type ids 0x01 and 0x${String.format('%02x', swapB)} exchanged back in ${apk.name}") }
        sigFile.text = sig
    }
    // final symbol table (aapt's R.txt): "type name" -> value text
    def table = [:]
    new File(aaptDir, 'R.txt').eachLine { l ->
        def p = l.split(' ', 4)
        if (p.length == 4) table[p[1] + ' ' + p[2]] = p[3].trim()
    }
    File swapFile = new File(aaptDir, 'swap.txt')
    swapB = swapFile.exists() ? (swapFile.text.trim() as int) : 1
    if (swapB != 1) table.keySet().each { k ->      // R.txt is aapt's (pre-swap) view: map it too
        def v = table[k]
        table[k] = v.startsWith('{') ? '{ ' + v.replaceAll(/[{}\s]/, '').split(',').findAll { it }.collect { String.format('0x%08x', swapId(Long.decode(it) as int)) }.join(', ') + ' }'
                                      : String.format('0x%08x', swapId(Long.decode(v) as int))
    }
    def parseArr = { String v -> v.replaceAll(/[{}\s]/, '').split(',').findAll { it }.collect { Long.decode(it) as int } }
    // library R classes: the symbols each AAR declares (its R.txt), values from the final table.
    // Styleables are rebuilt: final attr ids + framework attrs that aapt 29 did not know (e.g.
    // android:lStar; their ids are fixed), sorted, indices recomputed -> no NoSuchFieldError.
    // Symbols missing from the final table (e.g. only in dropped -v30+ folders) get value 0.
    rOut.deleteDir(); rOut.mkdirs()
    String appPkg = (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
    int written = 0, missing = 0
    libPkgs.each { String pkg, List<File> rtxts ->
        String rel = pkg.replace('.', '/') + '/R.java'
        if (pkg == appPkg || new File(sel, rel).exists()) return     // the app's own R.java is used
        def byType = new TreeMap<String, TreeMap<String, String>>()
        def put = { String type, String name, String decl -> byType.computeIfAbsent(type) { new TreeMap() }[name] = decl }
        rtxts.each { f ->
            def lines = f.readLines().collect { it.split(' ', 4) }.findAll { it.length == 4 }
            def styleables = [:]     // name -> lib array
            lines.findAll { it[0] == 'int[]' }.each { styleables[it[2]] = parseArr(it[3]) }
            def children = [:].withDefault { [] }   // styleable -> [[child, libIndex]]
            lines.findAll { it[0] == 'int' && it[1] == 'styleable' }.each { p ->
                String sname = styleables.keySet().findAll { p[2].startsWith(it + '_') }.max { it.length() }
                if (sname) children[sname] << [p[2].substring(sname.length() + 1), p[3].trim() as int]
            }
            lines.each { p ->
                if (p[1] == 'styleable') return
                def v = table[p[1] + ' ' + p[2]]
                if (v == null) { missing++; v = '0' }
                put(p[1], p[2], "public static int ${p[2]} = ${v};")
            }
            styleables.each { String sname, List libArr ->
                def ids = [:]    // child -> id
                children[sname].each { String child, int idx ->
                    Integer id = null
                    if (child.startsWith('android_')) id = libArr[idx]             // framework attr: fixed id
                    else { def v = table['attr ' + child]; if (v != null) id = Long.decode(v) as int }
                    if (id != null) ids[child] = id else missing++
                }
                def arr = ids.values().toSet().sort()
                put('styleable', sname, "public static int[] ${sname} = { ${arr.collect { String.format('0x%08x', it) }.join(', ')} };")
                children[sname].each { String child, int idx ->
                    put('styleable', sname + '_' + child, "public static int ${sname}_${child} = ${ids.containsKey(child) ? arr.indexOf(ids[child]) : 0};")
                }
            }
        }
        def sb = new StringBuilder("/* generated by build/android-prep.groovy from the AAR's R.txt */\npackage ${pkg};\n\npublic final class R {\n  private R() {}\n")
        byType.each { type, m ->
            sb << "  public static final class ${type} {\n    private ${type}() {}\n"
            m.values().each { sb << '    ' << it << '\n' }
            sb << '  }\n'
        }
        sb << '}\n'
        File o = new File(rOut, rel); o.parentFile.mkdirs(); o.text = sb.toString(); written++
    }
    // Robolectric: binary resources from the apk
    File tc = new File(target, 'test-classes/com/android/tools/test_config.properties')
    tc.parentFile.mkdirs()
    def props = new Properties()
    props['android_merged_manifest'] = manifest.absolutePath
    props['android_resource_apk'] = apk.absolutePath
    props['android_custom_package'] = appPkg
    File assets = new File(base, 'src/main/assets')
    if (assets.isDirectory()) props['android_merged_assets'] = assets.absolutePath
    tc.withWriter('UTF-8') { props.store(it, 'generated by build/android-prep.groovy') }
    log.info("android-prep: aapt linked ${resDirs.size()} AAR res dirs (${filtered} files had API>29 attributes removed); " +
             "${written} library R classes written (${missing} symbols not in the final table)")
}
if (!project.compileSourceRoots.contains(rOut.path)) project.addCompileSourceRoot(rOut.path)
log.info("android-prep: done in ${System.currentTimeMillis() - t0} ms")
