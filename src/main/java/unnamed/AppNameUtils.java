/*
 * Prepares app names and package names for loose comparison. normalizeName reduces text to a
 * mark-free form with single spaces, splitWords breaks a string into its non-empty pieces, and
 * matchesAny tests one name against a list of candidates. The token sets and KNOWN_APPS hold fixed
 * words and space-separated package keys, each key mapped to a set of alias names.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class AppNameUtils {
   public static final Set BROWSER_TOKENS = Sets.V(new String[]{"android", "app", "apps", "browser", "google", "official"});
   public static final Set GENERIC_TOKENS = Sets.V(new String[]{"android", "app", "apps", "com", "dev", "free", "google", "mobile", "official", "org"});
   /**
    * Keys use spaces where a package name has dots, which is the shape normalizeName gives a
    * dotted name.
    */
   public static final Map KNOWN_APPS = MapsKt.mapOf(new Pair[]{new Pair("com android chrome", Sets.V(new String[]{"google chrome", "chrome browser"})), new Pair("com chrome beta", Sets.V(new String[]{"google chrome beta", "chrome beta"})), new Pair("com chrome canary", Sets.V(new String[]{"google chrome canary", "chrome canary"})), new Pair("com chrome dev", Sets.V(new String[]{"google chrome dev", "chrome dev"})), new Pair("com google android youtube", Sets.V(new String[]{"google youtube", "youtube"})), new Pair("com google android apps youtube music", Sets.V(new String[]{"youtube music", "google youtube music"}))});

   /**
    * Returns false for an empty candidate list.
    */
   public static final boolean matchesAny(String name, List candidates) {
      for(Object candidate : candidates) {
         // The second check, with the arguments swapped, runs only when name has at least 4
         // characters. A 3-character name such as "app" therefore gets only the first check.
         if (CharSequences.T((String)candidate, name, false) || name.length() >= 4 && CharSequences.T(name, (String)candidate, false)) {
            return true;
         }
      }

      return false;
   }

   // Decomposes the text, drops combining marks and turns runs of non-letters/digits into single spaces
   public static final String normalizeName(String name) {
      // NFKD splits accented letters into a base letter plus combining marks, so the next step can
      // remove the marks and leave the base letter.
      String decomposed = Normalizer.normalize(name, Normalizer.Form.NFKD);
      String stripped = Pattern.compile("\\p{M}+").matcher(decomposed).replaceAll("");
      String converted = TextAndDrawHelpers.o(Locale.ROOT, stripped, Locale.ROOT);
      String cleaned = Pattern.compile("[^\\p{L}\\p{N}]+").matcher(converted).replaceAll(" ");
      return CharSequences.m0(cleaned).toString();
   }

   public static final ArrayList splitWords(String text) {
      Iterable parts = CharSequences.h0(text, new char[]{' '});
      // Each piece is passed through m0 before it is stored. The filter below then keeps only
      // non-empty results, so empty pieces never reach the returned list.
      ArrayList trimmed = new ArrayList(IterableHelpers.c0(parts, 10));
      Iterator partIterator = parts.iterator();

      while(partIterator.hasNext()) {
         trimmed.add(CharSequences.m0((String)partIterator.next()).toString());
      }

      ArrayList words = new ArrayList();
      Iterator wordIterator = trimmed.iterator();

      while(wordIterator.hasNext()) {
         String word = (String)wordIterator.next();
         if (word.length() > 0) {
            words.add(word);
         }
      }

      return words;
   }
}
