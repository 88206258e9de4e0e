/*
 * Loads two classes by name when this class is first initialized, keeping only the second.
 * instantiateInterpreter tries to create an instance of that kept class and passes the result,
 * null on failure, to FragmentUtils.assertNullObject.
 */
package app.sync3;

import reflection.EmojiCallback;

import java.io.Closeable;

public abstract class InterpreterLoader
  implements Closeable
{
  public static final Object[] defaultValues = ArgumentDefaults.values;
  public static final Class interpreterClass;
  
  static {
    // The returned class is discarded; only the loading happens here.
    EmojiCallback.loadClass("net.sourceforge.htmlunit.corejs.javascript.optimizer.Codegen");
    interpreterClass = EmojiCallback.loadClass("net.sourceforge.htmlunit.corejs.javascript.Interpreter");
  }
  
  public static void instantiateInterpreter() {
    Class loadedClass = interpreterClass;
    Object localObject = null;
    try {
      localObject = loadedClass.newInstance();
    }
    catch (SecurityException|LinkageError|InstantiationException|IllegalAccessException localIllegalAccessException)
    {
      // a failed instantiation leaves the instance null
    }
    unnamed.FragmentUtils.assertNullObject(localObject);
  }
}
