// Stand-in for the outside simulation library (not its code): video capture is not rebuilt.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
