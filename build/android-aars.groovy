// Build step (initialize): Maven puts no AAR on a class path. Unzips each AAR dependency's
// classes.jar (and libs/*.jar) under target/aar/ and points the artifact at that jar, so that
// compile, test and Robolectric see the library classes; the AAR's res/, R.txt and manifest
// stay there for the resource step.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def out = new File(project.build.directory, 'aar')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(out, "${a.groupId}-${a.artifactId}-${a.version}")
    def aar = a.file
    if (aar.name.endsWith('.aar')) {
        if (!new File(dir, 'classes.jar').exists()) {
            dir.mkdirs()
            new ZipFile(aar).withCloseable { zip ->
                zip.entries().findAll { !it.directory }.each { e ->
                    def f = new File(dir, e.name)
                    f.parentFile.mkdirs()
                    f.withOutputStream { it << zip.getInputStream(e) }
                }
            }
        }
        new File(dir, 'aar.path').text = aar.path
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    def libs = new File(dir, 'libs')
    if (libs.directory) {
        libs.listFiles().findAll { it.name.endsWith('.jar') }.each { jar ->
            // libs/*.jar join the class path beside classes.jar
            project.artifacts << new org.apache.maven.artifact.DefaultArtifact(a.groupId,
                    "${a.artifactId}-${jar.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler).with {
                it.file = jar; it
            }
        }
    }
}
