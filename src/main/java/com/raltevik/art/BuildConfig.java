package com.raltevik.art;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.raltevik.art";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 42;
  public static final String VERSION_NAME = "1.2.42";
  public static final boolean LOG_DEBUG = false;
  public static final String PIANO_URL = "https://music.artschool.example/piano/ok.html";
  public static final String SERVER_URL = "http://art.artschool.example/";
  public static final String WEB_URL = "http://nmg.artschool.example/stuTextExam/index.do";
  public static final String WEB_TWO_URL = "http://artschool.example/art2.html";
  public static final String VIDEO_PATH = "http://gz.bcebos.com/v1/online-teaching/video/161006142629750.mp4";
  public static final String IMAGE_PREFIX = "https://images.artschool.example";
  public static final boolean USE_CANARY = false;
}
