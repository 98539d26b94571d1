// Stand-in for the packer's marker class; only referenced on a branch that never runs.
package a.does.not;

public class Exists0 {
}
