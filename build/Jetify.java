/*
 * Command-line tool that runs Jetifier over AAR files given as paths. It builds one processor from
 * Jetifier's default config and reuses it for every argument. For each AAR it writes the
 * transformed copy next to the original, then moves that copy over the original and prints the
 * file name.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/** Rewrites android.support references in the given AARs to AndroidX, in place (what Gradle's Jetifier does). */
public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        for (String arg : args) {
            File aar = new File(arg);
            // The output goes to a sibling file with a ".jetified" suffix because the transform
            // cannot read and write the same file.
            File tmp = new File(aar.getPath() + ".jetified");
            processor.transform(Collections.singleton(new FileMapping(aar, tmp)), true);
            // The original already exists, so REPLACE_EXISTING is required. If transform throws,
            // main exits before this line, that AAR is left untouched and later arguments are
            // skipped.
            Files.move(tmp.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + aar.getName());
        }
    }
}
