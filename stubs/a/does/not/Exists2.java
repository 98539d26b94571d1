// Stand-in for the packer's second marker class; only referenced on a branch that never runs.
package a.does.not;

public class Exists2 {
}
