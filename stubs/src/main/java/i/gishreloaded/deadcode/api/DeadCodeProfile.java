// Stand-in of the loader's sign-in profile: a plain object with nothing signed in.
package i.gishreloaded.deadcode.api;

public class DeadCodeProfile {
	public static DeadCodeProfile create() {
		return new DeadCodeProfile();
	}
}
