// Stand-in of the outside protection tool's @Native: a plain marker, nothing more.
package i.gishreloaded.protection.annotation;

public @interface Native {
}
