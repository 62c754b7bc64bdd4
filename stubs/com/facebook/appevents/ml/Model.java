// Stand-in for the Facebook SDK's on-device model (not served here).
package com.facebook.appevents.ml;

public class Model {
}
