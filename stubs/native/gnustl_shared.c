/* Stand-in for the C++ runtime that the native game library needs: an empty library, so that
 * Q2's System.loadLibrary("gnustl_shared") finds it. */
void gnustl_shared_stand_in(void) {}
