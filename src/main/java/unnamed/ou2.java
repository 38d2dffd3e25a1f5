package unnamed;

public abstract class ou2 {
    /** The main-thread executor that task listeners run on. */
    public static final ec2 a = new ec2();
}
