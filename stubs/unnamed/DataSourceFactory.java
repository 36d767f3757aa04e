package unnamed;

/** Stand-in for the media player's data source factory: a new data source for each load. */
public interface DataSourceFactory {
    DataSource2 createDataSource();
}
