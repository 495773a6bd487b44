// Stand-in for the B4A runtime's B4XViewWrapper: a wrapper of any object.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
}
