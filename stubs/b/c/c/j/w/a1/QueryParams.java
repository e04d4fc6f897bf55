// Stand-in for the realtime database client's query params: the default loads all data.
package b.c.c.j.w.a1;

public class QueryParams {
    public static final QueryParams DEFAULT = new QueryParams(true);

    public final boolean loadsAllData;

    private QueryParams(boolean loadsAllData) {
        this.loadsAllData = loadsAllData;
    }
}
