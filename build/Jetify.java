// Jetifier driver (jetifier-standalone is not served): rewrites AARs built on the old support
// library to AndroidX.  usage: java -cp <jetifier-processor classpath> build/Jetify.java OUT_DIR IN.aar...
// Each IN.aar is written to OUT_DIR under the same name.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        File out = new File(args[0]);
        out.mkdirs();
        Set<FileMapping> files = new LinkedHashSet<>();
        for (int i = 1; i < args.length; i++) {
            File in = new File(args[i]);
            File to = new File(out, in.getName());
            if (!to.exists() || to.lastModified() < in.lastModified()) files.add(new FileMapping(in, to));
        }
        if (files.isEmpty()) return;
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        p.transform2(files, false, false);
        System.out.println("jetified " + files.size() + " AAR(s) into " + out);
    }
}
