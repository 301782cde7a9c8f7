package air.com.yprgames.cubrummi.premium;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "air.com.yprgames.cubrummi.premium";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.3.10";
  public static final int VERSION_CODE = 2003010;
}
