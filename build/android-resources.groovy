// Build step (generate-sources): packages src/main/res with the libraries' res/ into one resource
// table with Debian's aapt, writes the app's R and each library's R (from its own R.txt, with the
// table's ids), and tells Robolectric where the table and manifest are.
// Needs build/android-aars.groovy to have run (initialize).

def base = project.basedir
def build = new File(project.build.directory)
def gen = new File(build, 'generated-sources/r')
def libRes = new File(build, 'aar-res')
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
gen.deleteDir()
gen.mkdirs()

def aars = project.artifacts.findAll { new File(it.file.parentFile, 'aar.path').exists() }
        .collect { it.file.parentFile }

// What Debian's aapt (v1) can't read in the libraries' res is rewritten in a copy.
def qualifierTooNew = { String dir -> (dir =~ /-v(\d+)/).with { it.find() && (it.group(1) as int) > 29 } }
def resDirs = []
aars.each { aar ->
    def src = new File(aar, 'res')
    if (!src.directory) return
    def dst = new File(libRes, aar.name)
    resDirs << dst
    if (dst.exists()) return
    def macros = [:]
    src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f.parentFile.name.startsWith('values')) (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] }
    }
    src.eachDir { dir ->
        if (qualifierTooNew(dir.name)) return
        def outDir = new File(dst, dir.name.replace('navigation', 'xml'))
        outDir.mkdirs()
        dir.eachFile { f ->
            def out = new File(outDir, f.name)
            if (!f.name.endsWith('.xml')) { out.bytes = f.bytes; return }
            def t = f.getText('UTF-8')
            t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
            macros.each { k, v -> t = t.replace("@macro/$k", v) }
            t = t.replace('@navigation/', '@xml/')
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            t = t.replaceAll(/<dimen name="([^"]+)">(-?[\d.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
            if (dir.name.startsWith('values')) {
                // android: attrs declared twice in one styleable (constraintlayout)
                t = t.replaceAll(/(?s)<declare-styleable name="[^"]+">.*?<\/declare-styleable>/) { String s ->
                    def seen = [] as Set
                    s.replaceAll(/<attr (?:format="[^"]*" )?name="(android:[^"]+)"\s*\/>/) { all, n -> seen.add(n) ? "<attr name=\"$n\"/>" : '' }
                }
                t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            } else {
                t = t.replace('"@id/', '"@+id/')
                if (t.contains('android:lStar')) {
                    t = t.replace('android:lStar', 'app:android_lStar')
                    if (!t.contains('xmlns:app=')) t = t.replaceFirst(/xmlns:android="[^"]+"/, '$0 xmlns:app="http://schemas.android.com/apk/res-auto"')
                }
            }
            out.setText(t, 'UTF-8')
        }
    }
}

def symbols = new File(build, 'r')
symbols.mkdirs()
def table = new File(build, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', "$base/src/main/AndroidManifest.xml", '-I', frameworkRes,
           '-S', "$base/src/main/res"] + resDirs.collectMany { ['-S', it.path] } +
          ['-A', "$base/src/main/assets", '-J', gen.path, '--output-text-symbols', symbols.path, '-F', table.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(err, err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")

// Each library's R: the names of its own R.txt, the ids of the app's table.
def ids = [:]
new File(symbols, 'R.txt').eachLine { l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) ids["${m[0][2]} ${m[0][3]}"] = [m[0][1], m[0][4]]
}
def packages = [:].withDefault { [] as LinkedHashSet }
aars.each { aar ->
    def rTxt = new File(aar, 'R.txt')
    if (!rTxt.exists() || rTxt.length() == 0) return
    def pkg = (new File(aar, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    if (new File(base, "src/main/java/${pkg.replace('.', '/')}/R.java").exists()) return
    rTxt.eachLine { l -> def p = l.split(' '); if (p.length > 2) packages[pkg] << "${p[1]} ${p[2]}" }
}
packages.each { pkg, names ->
    def byType = names.groupBy { it.split(' ')[0] }
    def src = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    byType.each { type, entries ->
        src << "  public static final class $type {\n"
        entries.each { e ->
            def name = e.split(' ')[1]
            def (kind, value) = ids[e] ?: (type == 'styleable' && !name.contains('_') ? ['int[]', '{ }'] : ['int', '0'])
            src << (kind == 'int[]' ? "    public static final int[] $name = $value;\n"
                                    : "    public static final int $name = $value;\n")
        }
        src << "  }\n"
    }
    src << "}\n"
    def f = new File(gen, "${pkg.replace('.', '/')}/R.java")
    f.parentFile.mkdirs()
    f.text = src.toString()
}
project.addCompileSourceRoot(gen.path)

// Robolectric (without the Android Gradle plugin) reads these from the test class path.
def config = new File(build, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${table.path}\nandroid_merged_manifest=$base/src/main/AndroidManifest.xml\n" +
              "android_custom_package=com.pellatec.houseofcolor\n"
