// Stand-in for XPopup's DragOrientation (not served here): the direction a position popup is dragged away in.
package com.lxj.xpopup.enums;

public enum DragOrientation {
    DragToLeft, DragToRight, DragToUp, DragToBottom
}
