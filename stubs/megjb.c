/* Stand-in for the billing SDK's native library megjb, which SkiApplication loads at start.
   It holds nothing: the build compiles it to libmegjb.so so that System.loadLibrary finds it. */
