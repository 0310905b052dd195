// Stand-in of the outside protection tool's @Protect: a plain marker, nothing more.
package i.gishreloaded.protection.annotation;

public @interface Protect {
	Type value();

	enum Type {
		VIRTUALIZATION, ULTRA
	}
}
